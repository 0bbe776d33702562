/*
 * Carries a list and an int kind. On run it hands the list to exactly one static method picked by
 * kind: 0 to c.j, 1 to d_2.e, 2 to g_2.c, and any other value to h_2.o.
 */
package app.im.tasks;

import com.netease.nimlib.v2.event.c;
import com.netease.nimlib.v2.event.d_2;
import com.netease.nimlib.v2.event.g_2;
import com.netease.nimlib.v2.event.h_2;

import java.util.List;

public final class ListActionRunnable implements Runnable {
    public final List list;
    public final int kind;

    public ListActionRunnable(int i, List list) {
        this.kind = i;
        this.list = list;
    }

    @Override
    public final void run() {
        int i = this.kind;
        List list = this.list;
        switch (i) {
            case 0:
                c.j(list);
                return;
            case 1:
                d_2.e(list);
                return;
            case 2:
                g_2.c(list);
                return;
            default:
                h_2.o(list);
                return;
        }
    }
}
