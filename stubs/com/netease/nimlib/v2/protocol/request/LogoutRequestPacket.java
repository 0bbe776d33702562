// Plain stand-in of the IM SDK class com.netease.nimlib.v2.protocol.request.LogoutRequestPacket: only the members the first commit's files call.
package com.netease.nimlib.v2.protocol.request;

public class LogoutRequestPacket {
}
