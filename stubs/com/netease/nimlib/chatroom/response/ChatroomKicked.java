// Plain stand-in of the IM SDK class com.netease.nimlib.chatroom.response.ChatroomKicked: only the members the first commit's files call.
package com.netease.nimlib.chatroom.response;

public class ChatroomKicked {
    public String getExtension() {
        return null;
    }
    public Object getReason() {
        return null;
    }
}
