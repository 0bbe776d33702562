package task;

import android.content.Context;

import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomMemberRole;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMember;
import com.netease.nimlib.v2.chatroom.queue.a_2;
import com.netease.yunxin.kit.common.ui.utils.ToastUtils;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ChatroomActionTask implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind code is the third constructor argument, not the first, unlike the field order.
     */
    public ChatroomActionTask(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public final void run() {
        int i = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            // Each kind casts first, second and third to the types its target expects; a mismatch
            // throws ClassCastException.
            case 0:
                a_2.e((CopyOnWriteArraySet) obj3, (V2NIMChatroomMemberRole) obj2, (V2NIMChatroomMember) obj);
                return;
            case 1:
                ToastUtils.c((Context) obj3, (String) obj2, (Object[]) obj);
                return;
            // The cancel state is read when this task runs. A call cancelled after its response
            // arrived still reports onFailure with an IOException, and the response is dropped.
            default:
                // The executor callback's call: its isCanceled() asks the delegate call, as the
                // callback's private field reads did.
                Call call = (Call) obj3;
                Callback callback = (Callback) obj2;
                Response response = (Response) obj;
                if (call.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                    return;
                } else {
                    callback.onResponse(call, response);
                    return;
                }
        }
    }
}
