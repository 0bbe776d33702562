// Plain stand-in of the IM SDK's conversation page result (com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationResult); the SDK is not served.
package com.netease.nimlib.sdk.v2.conversation.result;

public interface V2NIMConversationResult {
}
