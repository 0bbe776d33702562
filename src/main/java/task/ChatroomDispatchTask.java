/*
 * Runnable that passes one payload and a boolean flag to a static method chosen by kind. Kind 0
 * uses a_2.n, kind 1 uses h_2.n and kind 2 uses b.a. Every other value, including 3, goes to
 * MessageBottomLayout.d. The payload is cast in run, so its type must match the kind.
 */
package task;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.v2.chatroom.queue.a_2;
import com.netease.nimlib.v2.event.h_2;
import com.netease.nimlib.v2.u.a.b;
import com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ChatroomDispatchTask implements Runnable {

    public final int kind;
    public final Object payload;
    public final boolean flag;

    public ChatroomDispatchTask(int i, Object obj, boolean z) {
        this.kind = i;
        this.payload = obj;
        this.flag = z;
    }

    public final void run() {
        int i = this.kind;
        boolean z = this.flag;
        Object obj = this.payload;
        switch (i) {
            case 0:
                a_2.n((CopyOnWriteArraySet) obj, z);
                return;
            case 1:
                h_2.n((V2NIMTeam) obj, z);
                return;
            case 2:
                b.a((b) obj, z);
                return;
            // Any kind outside 0 to 2 lands here, so the payload must be a MessageBottomLayout.
            default:
                MessageBottomLayout.d((MessageBottomLayout) obj, z);
                return;
        }
    }
}
