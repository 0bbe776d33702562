// Plain stand-in of the IM SDK class com.netease.nimlib.biz.handler.BaseRequestHandler: only the members the first commit's files call.
package com.netease.nimlib.biz.handler;

import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.chatroom.base.ChatroomRequest;
import com.netease.nimlib.core.callback.Callback;
import com.netease.nimlib.push.packet.PacketRequest;
import com.netease.nimlib.push.packet.response.PacketResponse;

public class BaseRequestHandler {
    public BaseRequestHandler() {
    }
    public BaseRequestHandler(ChatroomRequest chatroomRequest, Callback callback, ResponseHandler responseHandler) {
    }
    public BizResponse process(PacketRequest packetRequest, PacketResponse packetResponse) {
        return null;
    }
}
