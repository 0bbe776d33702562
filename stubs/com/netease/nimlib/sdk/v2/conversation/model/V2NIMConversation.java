// Plain stand-in of the IM SDK's cloud conversation (com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation); the SDK is not served.
package com.netease.nimlib.sdk.v2.conversation.model;

public interface V2NIMConversation {
    String getConversationId();
}
