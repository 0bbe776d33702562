/*
 * Runnable that stores three untyped arguments with a kind code and picks a target in run. Kind 0
 * calls a_2.e, kind 1 calls ToastUtils.c, and any other value completes a Retrofit call by
 * invoking exactly one of the callback's two methods. Each argument is cast only when run
 * executes, so arguments of the wrong type fail there rather than at construction.
 */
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
     * The kind is the third parameter, but the arguments are stored in the order the chosen target
     * expects.
     */
    public ChatroomActionTask(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final void run() {
        switch (kind) {
            case 0:
                a_2.e((CopyOnWriteArraySet) first, (V2NIMChatroomMemberRole) second, (V2NIMChatroomMember) third);
                return;
            case 1:
                ToastUtils.c((Context) first, (String) second, (Object[]) third);
                return;
            default:
                // The executor callback's call: its isCanceled() asks the delegate call, as the
                // callback's private field reads did.
                Call call = (Call) first;
                Callback callback = (Callback) second;
                Response response = (Response) third;
                // A call canceled before this task runs reports onFailure with an IOException,
                // even though a response was already delivered.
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
