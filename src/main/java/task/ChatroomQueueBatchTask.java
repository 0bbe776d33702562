/*
 * Runnable that hands a CopyOnWriteArraySet and a List together to a_2.q when kind is 0, or to b.g
 * for any other kind.
 */
package task;

import com.netease.nimlib.v2.chatroom.queue.a_2;
import com.netease.nimlib.v2.chatroom.queue.b;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ChatroomQueueBatchTask implements Runnable {

    public final int kind;
    public final CopyOnWriteArraySet set;
    public final List list;

    /**
     * The kind comes last in the constructor even though it is stored first.
     */
    public ChatroomQueueBatchTask(CopyOnWriteArraySet copyOnWriteArraySet, List list, int i) {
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
                a_2.q(set, list);
                return;
            default:
                b.g(set, list);
                return;
        }
    }
}
