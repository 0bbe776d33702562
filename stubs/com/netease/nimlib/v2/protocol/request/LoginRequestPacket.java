// Plain stand-in of the IM SDK class com.netease.nimlib.v2.protocol.request.LoginRequestPacket: only the members the first commit's files call.
package com.netease.nimlib.v2.protocol.request;

import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.body.PacketBuilder;

public class LoginRequestPacket {
    public Packet getPacket() {
        return null;
    }
    public void setBody(PacketBuilder packetBuilder) {
    }
}
