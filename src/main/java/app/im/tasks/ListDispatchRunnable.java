/*
 * Carries a string and a list into a Runnable. Run sends both to b.f when kind is 0 and to h_2.k
 * for any other kind. The constructor takes the string first and kind last.
 */
package app.im.tasks;

import com.netease.nimlib.v2.event.b;
import com.netease.nimlib.v2.event.h_2;

import java.util.List;

public final class ListDispatchRunnable implements Runnable {
    public final List list;
    public final String text;
    public final int kind;

    public ListDispatchRunnable(String str, List list, int i) {
        this.kind = i;
        this.text = str;
        this.list = list;
    }

    @Override
    public final void run() {
        int i = this.kind;
        List list = this.list;
        String str = this.text;
        switch (i) {
            case 0:
                b.f(str, list);
                return;
            default:
                h_2.k(str, list);
                return;
        }
    }
}
