// Plain stand-in of the IM SDK class com.netease.nimlib.push.packet.marshal.PacketBuilder: only the members the first commit's files call.
package com.netease.nimlib.push.packet.marshal;

public class PacketBuilder {
    public int getInt(int i) {
        return 0;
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
}
