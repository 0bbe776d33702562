// Plain stand-in of the IM SDK class com.netease.nimlib.chatroom.base.ChatroomRequest: only the members the first commit's files call.
package com.netease.nimlib.chatroom.base;

public class ChatroomRequest {
    public String getRoomId() {
        return null;
    }
}
