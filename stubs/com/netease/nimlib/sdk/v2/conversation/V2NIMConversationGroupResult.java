// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.conversation.V2NIMConversationGroupResult: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.conversation;

public class V2NIMConversationGroupResult {
}
