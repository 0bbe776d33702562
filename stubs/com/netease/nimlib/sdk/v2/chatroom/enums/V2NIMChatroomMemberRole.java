// Plain stand-in of the IM SDK's chat room member roles (com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomMemberRole); the SDK is not served.
package com.netease.nimlib.sdk.v2.chatroom.enums;

public enum V2NIMChatroomMemberRole {
}
