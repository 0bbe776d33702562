// Plain stand-in of the IM SDK class com.netease.nimlib.chatroom.request.ChatroomLoginRequest: only the members the first commit's files call.
package com.netease.nimlib.chatroom.request;

import com.netease.nimlib.biz.request.BaseRequest;

public class ChatroomLoginRequest extends BaseRequest {
    public ChatroomLoginRequest() {
    }
    public ChatroomLoginRequest(Object object, Object object2) {
    }
}
