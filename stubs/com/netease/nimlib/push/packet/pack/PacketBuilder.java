// Plain stand-in of the IM SDK class com.netease.nimlib.push.packet.pack.PacketBuilder: only the members the first commit's files call.
// Its reads are those of push.packet.marshal.PacketBuilder.
package com.netease.nimlib.push.packet.pack;

public class PacketBuilder extends com.netease.nimlib.push.packet.marshal.PacketBuilder {
    public Integer getInteger(int i) {
        return null;
    }
    public void put(int i, int i2) {
    }
    public void put(int i, String string) {
    }
    public void put(int i, long l) {
    }
}
