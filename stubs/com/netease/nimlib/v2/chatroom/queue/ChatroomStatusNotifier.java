// Plain stand-in of the IM SDK class com.netease.nimlib.v2.chatroom.queue.ChatroomStatusNotifier: only the members the first commit's files call.
package com.netease.nimlib.v2.chatroom.queue;

import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomStatus;
import com.netease.nimlib.v2.chatroom.model.ChatroomKickedInfo;
import com.netease.nimlib.v2.error.NimV2Error;

public class ChatroomStatusNotifier {
    public static void notifyEntered(Object object) {
    }
    public static void notifyExited(Object object, NimV2Error nimV2Error) {
    }
    public static void notifyExited(Object object, Object object2) {
    }
    public static void notifyKicked(Object object, ChatroomKickedInfo chatroomKickedInfo) {
    }
    public static void notifyStatus(Object object, V2NIMChatroomStatus v2NIMChatroomStatus, NimV2Error nimV2Error) {
    }
    public static void notifyStatus(Object object, V2NIMChatroomStatus v2NIMChatroomStatus, Object object2) {
    }
}
