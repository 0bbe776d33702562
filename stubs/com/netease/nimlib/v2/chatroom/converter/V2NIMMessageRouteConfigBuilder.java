// Plain stand-in of the IM SDK class com.netease.nimlib.v2.chatroom.converter.V2NIMMessageRouteConfigBuilder: only the members the first commit's files call.
package com.netease.nimlib.v2.chatroom.converter;

public class V2NIMMessageRouteConfigBuilder {
}
