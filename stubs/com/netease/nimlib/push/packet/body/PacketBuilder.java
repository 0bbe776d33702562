// Plain stand-in of the IM SDK class com.netease.nimlib.push.packet.body.PacketBuilder: only the members the first commit's files call.
package com.netease.nimlib.push.packet.body;

public class PacketBuilder {
}
