// Plain stand-in of the IM SDK's conversation kinds (com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType); the SDK is not served.
package com.netease.nimlib.sdk.v2.conversation.enums;

public enum V2NIMConversationType {
    V2NIM_CONVERSATION_TYPE_UNKNOWN, V2NIM_CONVERSATION_TYPE_P2P, V2NIM_CONVERSATION_TYPE_TEAM, V2NIM_CONVERSATION_TYPE_SUPER_TEAM
}
