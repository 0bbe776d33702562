// Plain stand-in of the IM SDK class com.netease.nimlib.push.packet.pack.PacketBuilder: only the members the first commit's files call.
package com.netease.nimlib.push.packet.pack;

public class PacketBuilder {
    public int getInt(int i) {
        return 0;
    }
    public Integer getInteger(int i) {
        return null;
    }
    public long getLong(int i) {
        return 0;
    }
    public String getString(int i) {
        return null;
    }
    public boolean has(int i) {
        return false;
    }
    public void put(int i, int i2) {
    }
    public void put(int i, String string) {
    }
    public void put(int i, long l) {
    }
}
