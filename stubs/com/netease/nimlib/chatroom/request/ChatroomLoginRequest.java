// Plain stand-in of the IM SDK class com.netease.nimlib.chatroom.request.ChatroomLoginRequest: only the members the first commit's files call.
package com.netease.nimlib.chatroom.request;

public class ChatroomLoginRequest {
    public ChatroomLoginRequest() {
    }
    public ChatroomLoginRequest(Object object, Object object2) {
    }
}
