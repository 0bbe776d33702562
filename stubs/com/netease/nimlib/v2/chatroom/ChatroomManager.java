// Plain stand-in of the IM SDK class com.netease.nimlib.v2.chatroom.ChatroomManager: only the members the first commit's files call.
package com.netease.nimlib.v2.chatroom;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.chatroom.response.ChatroomLoginResponse;

public class ChatroomManager {
    public String getInstanceId() {
        return null;
    }
    public void handleResponse(ChatroomLoginResponse chatroomLoginResponse) {
    }
    public void sendRequest(BaseRequest baseRequest) {
    }
}
