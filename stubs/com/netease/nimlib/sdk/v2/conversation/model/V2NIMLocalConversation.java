// Plain stand-in of the IM SDK's local conversation (com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation); the SDK is not served.
package com.netease.nimlib.sdk.v2.conversation.model;

public interface V2NIMLocalConversation {
}
