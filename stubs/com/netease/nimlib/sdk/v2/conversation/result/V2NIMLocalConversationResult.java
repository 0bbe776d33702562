// Plain stand-in of the IM SDK's local conversation page result (com.netease.nimlib.sdk.v2.conversation.result.V2NIMLocalConversationResult); the SDK is not served.
package com.netease.nimlib.sdk.v2.conversation.result;

public interface V2NIMLocalConversationResult {
}
