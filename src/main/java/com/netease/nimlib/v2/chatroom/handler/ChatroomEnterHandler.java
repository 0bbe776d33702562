/*
 * Hands the server's answer to an enter-chatroom request to notifyResponse, as a member object
 * built from the response JSON. Responses that are marked as not needing handling are passed on
 * with no payload, and a member is built only for ChatroomMemberResponse instances.
 */
package com.netease.nimlib.v2.chatroom.handler;

import android.text.TextUtils;

import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.chatroom.base.ChatroomBaseHandler;
import com.netease.nimlib.v2.chatroom.model.ChatroomMemberImpl;
import com.netease.nimlib.v2.chatroom.response.ChatroomMemberResponse;

/**
 * 进入聊天室Handler
 */
public class ChatroomEnterHandler extends ChatroomBaseHandler {
    @Override
    public void onResponse(BizResponse response) {
        // 无需处理的响应直接回调
        if (!response.shouldHandle()) {
            // The early return skips parsing, so only the response itself is delivered, with a
            // null member.
            notifyResponse(response, null);
            return;
        }
        // 处理进入聊天室响应
        if (response instanceof ChatroomMemberResponse) {
            ChatroomMemberResponse memberResponse = (ChatroomMemberResponse) response;
            // 响应中缺少房间ID时，用请求中的房间ID补全
            ChatroomMemberImpl chatRoomMember = ChatroomMemberImpl.fromJson(memberResponse.getJsonObject());
            if (TextUtils.isEmpty(chatRoomMember.getRoomId())) {
                chatRoomMember.setRoomId(response.getRequest().getRoomId());
            }
            notifyResponse(response, chatRoomMember);
        }
    }
}
