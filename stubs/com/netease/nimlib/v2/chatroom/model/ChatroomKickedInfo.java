// Plain stand-in of the IM SDK class com.netease.nimlib.v2.chatroom.model.ChatroomKickedInfo: only the members the first commit's files call.
package com.netease.nimlib.v2.chatroom.model;

import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomKickedReason;

public class ChatroomKickedInfo {
    public ChatroomKickedInfo() {
    }
    public ChatroomKickedInfo(V2NIMChatroomKickedReason v2NIMChatroomKickedReason, Object object) {
    }
}
