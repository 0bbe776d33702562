// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.conversation.result;

public class V2NIMConversationOperationResult {
}
