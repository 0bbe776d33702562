// Plain stand-in of the IM SDK class com.netease.nimlib.v2.chatroom.model.ChatroomEnterInfo: only the members the first commit's files call.
package com.netease.nimlib.v2.chatroom.model;

import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomInfo;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMember;
import com.netease.nimlib.sdk.v2.chatroom.result.V2NIMChatroomEnterResult;

public class ChatroomEnterInfo implements V2NIMChatroomEnterResult {
    public V2NIMChatroomInfo getChatroom() {
        return null;
    }
    public V2NIMChatroomMember getSelfMember() {
        return null;
    }
}
