// Plain stand-in of the IM SDK class com.netease.nimlib.push.packet.field.FieldMap: only the members the first commit's files call.
// Its reads are those of push.packet.marshal.PacketBuilder.
package com.netease.nimlib.push.packet.field;

public class FieldMap extends com.netease.nimlib.push.packet.marshal.PacketBuilder {
    public int getInteger(int i) {
        return getInt(i);
    }
}
