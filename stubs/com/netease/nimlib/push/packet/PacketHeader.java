// Plain stand-in of the IM SDK class com.netease.nimlib.push.packet.PacketHeader: only the members the first commit's files call.
package com.netease.nimlib.push.packet;

public class PacketHeader {
    public void setResCode(int i) {
    }
    public void setSerialId(Object object) {
    }
}
