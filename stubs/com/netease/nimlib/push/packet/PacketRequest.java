// Plain stand-in of the IM SDK class com.netease.nimlib.push.packet.PacketRequest: only the members the first commit's files call.
package com.netease.nimlib.push.packet;

public class PacketRequest {
}
