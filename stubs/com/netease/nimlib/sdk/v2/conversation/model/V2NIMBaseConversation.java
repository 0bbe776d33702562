// Plain stand-in of the IM SDK's conversation base type (com.netease.nimlib.sdk.v2.conversation.model.V2NIMBaseConversation); the SDK is not served.
package com.netease.nimlib.sdk.v2.conversation.model;

public interface V2NIMBaseConversation {
    String getName();
}
