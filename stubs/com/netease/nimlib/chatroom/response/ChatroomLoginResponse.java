// Plain stand-in of the IM SDK class com.netease.nimlib.chatroom.response.ChatroomLoginResponse: only the members the first commit's files call.
package com.netease.nimlib.chatroom.response;

import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.PacketBuilder;
import com.netease.nimlib.v2.chatroom.model.ChatroomEnterInfo;

public class ChatroomLoginResponse extends BizResponse {
    public ChatroomEnterInfo getEnterResult() {
        return null;
    }
    public PacketBuilder getPacketBuilder() {
        return null;
    }
    public void setHeader(PacketHeader packetHeader) {
    }
}
