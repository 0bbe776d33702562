// Plain stand-in of the IM SDK class com.netease.nimlib.v2.dispatch.ConversationEventDispatcher: only the members the first commit's files call.
package com.netease.nimlib.v2.dispatch;

import com.netease.nimlib.v2.conversation.model.ConversationData;
import java.util.List;

public class ConversationEventDispatcher {
    public static void onConversationChanged(List<ConversationData> list) {
    }
    public static void onConversationCreated(ConversationData conversationData) {
    }
}
