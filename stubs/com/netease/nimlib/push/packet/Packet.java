// Plain stand-in of the IM SDK class com.netease.nimlib.push.packet.Packet: only the members the first commit's files call.
package com.netease.nimlib.push.packet;

public class Packet {
    public void setResCode(Object object) {
    }
}
