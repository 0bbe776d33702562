// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomStatus: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.chatroom.enums;

public enum V2NIMChatroomStatus {
    V2NIM_CHATROOM_STATUS_CONNECTED, V2NIM_CHATROOM_STATUS_CONNECTING, V2NIM_CHATROOM_STATUS_DISCONNECTED, V2NIM_CHATROOM_STATUS_ENTERED, V2NIM_CHATROOM_STATUS_ENTERING, V2NIM_CHATROOM_STATUS_EXITED, V2NIM_CHATROOM_STATUS_WAITING;
}
