// Plain stand-in of the IM SDK class com.netease.nimlib.biz.packet.order.PacketComparator: only the members the first commit's files call.
package com.netease.nimlib.biz.packet.order;

import com.netease.nimlib.push.packet.pack.PacketBuilder;

public interface PacketComparator {
    public static int comparePackets(PacketBuilder packetBuilder, PacketBuilder packetBuilder2) {
        return 0;
    }
}
