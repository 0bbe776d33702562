// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.chatroom.provider.V2NIMChatroomTokenProvider: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.chatroom.provider;

public interface V2NIMChatroomTokenProvider {
    String getToken(Object object, Object object2);
}
