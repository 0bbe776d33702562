/*
 * Holds a list for later delivery: run gives it to d_2.l for kind 0, to h_2.l for kind 1, and to
 * h_2.g for every other kind, with one call per run.
 */
package app.im.tasks;

import com.netease.nimlib.v2.event.d_2;
import com.netease.nimlib.v2.event.h_2;

import java.util.List;

public final class ListTaskRunnable implements Runnable {
    public final List list;
    public final int kind;

    public ListTaskRunnable(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final void run() {
        int i = this.kind;
        List list = this.list;
        switch (i) {
            case 0:
                d_2.l(list);
                return;
            case 1:
                h_2.l(list);
                return;
            default:
                h_2.g(list);
                return;
        }
    }
}
