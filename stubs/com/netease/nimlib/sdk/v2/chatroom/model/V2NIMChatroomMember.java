// Plain stand-in of the IM SDK's chat room member (com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMember); the SDK is not served.
package com.netease.nimlib.sdk.v2.chatroom.model;

public interface V2NIMChatroomMember {
}
