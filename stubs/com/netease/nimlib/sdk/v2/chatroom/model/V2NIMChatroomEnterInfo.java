// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomEnterInfo: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.chatroom.model;

public interface V2NIMChatroomEnterInfo {
}
