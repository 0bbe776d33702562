// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.conversation.params.V2NIMConversationFilter: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.conversation.params;

public interface V2NIMConversationFilter {
}
