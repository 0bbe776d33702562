// Plain stand-in of the IM SDK class com.netease.nimlib.push.handler.response.PushPacket: only the members the first commit's files call.
package com.netease.nimlib.push.handler.response;

import com.netease.nimlib.push.packet.Packet;

public class PushPacket {
    public void setPacket(Packet packet) {
    }
}
