/*
 * Runs one argumentless static call chosen by kind: 0 calls c.k, 1 calls d_2.m, and any other
 * value calls h_2.j, each branch returning before the next.
 */
package app.im.tasks;

import com.netease.nimlib.v2.event.c;
import com.netease.nimlib.v2.event.d_2;
import com.netease.nimlib.v2.event.h_2;

public final class NoArgDispatchRunnable implements Runnable {
    public final int kind;

    public NoArgDispatchRunnable(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                h_2.j();
                return;
            } else {
                d_2.m();
                return;
            }
        }
        c.k();
    }
}
