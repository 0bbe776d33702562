/*
 * Runnable that passes a CopyOnWriteArraySet and a List to b.d when kind is 0, or to b.h for any
 * other kind.
 */
package task;

import com.netease.nimlib.v2.chatroom.queue.b;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ChatroomQueueListTask implements Runnable {

    public final int kind;
    public final CopyOnWriteArraySet set;
    public final List list;

    /**
     * The constructor takes the set, then the list, then the kind.
     */
    public ChatroomQueueListTask(CopyOnWriteArraySet copyOnWriteArraySet, List list, int i) {
        this.kind = i;
        this.set = copyOnWriteArraySet;
        this.list = list;
    }

    public final void run() {
        int i = this.kind;
        List list = this.list;
        CopyOnWriteArraySet set = this.set;
        switch (i) {
            case 0:
                b.d(set, list);
                return;
            default:
                b.h(set, list);
                return;
        }
    }
}
