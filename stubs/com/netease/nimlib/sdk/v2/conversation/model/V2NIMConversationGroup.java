// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversationGroup: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.conversation.model;

public class V2NIMConversationGroup {
}
