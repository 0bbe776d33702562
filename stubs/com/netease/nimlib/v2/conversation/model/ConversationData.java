// Plain stand-in of the IM SDK class com.netease.nimlib.v2.conversation.model.ConversationData: only the members the first commit's files call.
package com.netease.nimlib.v2.conversation.model;

public class ConversationData {
}
