// Plain stand-in of the IM SDK class com.netease.nimlib.push.packet.builder.PacketBuilder: only the members the first commit's files call.
package com.netease.nimlib.push.packet.builder;

public class PacketBuilder {
    public Object put(int i, int i2) {
        return null;
    }
    public void put(int i, Double doubleValue) {
    }
    public void put(int i, Integer integer) {
    }
    public void put(int i, String string) {
    }
    public void put(int i, long l) {
    }
}
