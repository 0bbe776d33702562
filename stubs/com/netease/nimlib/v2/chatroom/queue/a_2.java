// Plain stand-in of the IM SDK's chat room event delivery (com.netease.nimlib.v2.chatroom.queue.a_2); the SDK is not served.
package com.netease.nimlib.v2.chatroom.queue;

import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomMemberRole;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMember;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/** No chat room is entered in this app: there is nothing to deliver. */
public final class a_2 {
    private a_2() {
    }

    public static void e(CopyOnWriteArraySet<?> listeners, V2NIMChatroomMemberRole role, V2NIMChatroomMember member) {
    }

    public static void n(CopyOnWriteArraySet<?> listeners, boolean flag) {
    }

    public static void q(CopyOnWriteArraySet<?> listeners, List<?> items) {
    }
}
