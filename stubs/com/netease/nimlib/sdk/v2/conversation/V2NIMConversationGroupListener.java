// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.conversation.V2NIMConversationGroupListener: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.conversation;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversationGroup;
import java.util.List;

public interface V2NIMConversationGroupListener {
    void onConversationGroupChanged(V2NIMConversationGroup v2NIMConversationGroup);
    void onConversationGroupCreated(V2NIMConversationGroup v2NIMConversationGroup);
    void onConversationGroupDeleted(String string);
    void onConversationsAddedToGroup(String string, List<V2NIMConversation> list);
    void onConversationsRemovedFromGroup(String string, List<String> list);
}
