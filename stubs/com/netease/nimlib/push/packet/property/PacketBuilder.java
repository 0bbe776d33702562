// Plain stand-in of the IM SDK class com.netease.nimlib.push.packet.property.PacketBuilder: only the members the first commit's files call.
package com.netease.nimlib.push.packet.property;

public class PacketBuilder {
    public Object putInt(int i, int i2) {
        return null;
    }
    public void putLong(int i, Object object) {
    }
    public Object putString(int i, Object object) {
        return null;
    }
    public void putString(int i, String string) {
    }
}
