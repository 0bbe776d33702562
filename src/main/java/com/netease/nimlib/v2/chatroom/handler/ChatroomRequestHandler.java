/*
 * Request handler tied to one chatroom. It wraps BaseRequestHandler with a new ChatroomRequest,
 * and after the base class turns a request and response packet into a BizResponse, it stamps that
 * response with the chatroom given at construction.
 */
package com.netease.nimlib.v2.chatroom.handler;

import com.netease.nimlib.biz.handler.BaseRequestHandler;
import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.chatroom.base.ChatroomRequest;
import com.netease.nimlib.core.callback.Callback;
import com.netease.nimlib.push.packet.PacketRequest;
import com.netease.nimlib.push.packet.response.PacketResponse;
import com.netease.nimlib.v2.chatroom.Chatroom;

/**
 * 聊天室请求处理
 */
public class ChatroomRequestHandler extends BaseRequestHandler {

    /**
     * Set once in the constructor and attached to every non-null response that process returns.
     */
    private final Chatroom chatroom;

    public ChatroomRequestHandler(Chatroom chatroom, Callback callback, ResponseHandler handler) {
        super(new ChatroomRequest(), callback, handler);
        this.chatroom = chatroom;
    }

    @Override
    public BizResponse process(PacketRequest packetRequest, PacketResponse packetResponse) {
        BizResponse response = super.process(packetRequest, packetResponse);
        // The base class may return null, and that null is passed back as is, with no chatroom
        // set.
        if (response != null) {
            response.setChatroom(this.chatroom);
        }
        return response;
    }
}
