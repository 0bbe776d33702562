// Plain stand-in of the IM SDK class com.netease.nimlib.v2.chatroom.model.ChatroomEnterInfo: only the members the first commit's files call.
package com.netease.nimlib.v2.chatroom.model;

public class ChatroomEnterInfo {
    public Object getChatroom() {
        return null;
    }
}
