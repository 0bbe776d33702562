// Plain stand-in of the IM SDK class com.netease.nimlib.chatroom.base.ChatroomBaseHandler: only the members the first commit's files call.
package com.netease.nimlib.chatroom.base;

import com.netease.nimlib.biz.response.BizResponse;

public class ChatroomBaseHandler {
    public void notifyResponse(BizResponse bizResponse, Object object) {
    }
    public void onResponse(BizResponse bizResponse) {
    }
}
