// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationListener: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.conversation;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.conversation.params.V2NIMLocalConversationFilter;
import java.util.List;

public interface V2NIMLocalConversationListener {
    void onConversationChanged(List list);
    void onConversationCreated(V2NIMLocalConversation v2NIMLocalConversation);
    void onConversationDeleted(List list);
    void onConversationReadTimeUpdated(String string, long l);
    void onSyncFailed(V2NIMError v2NIMError);
    void onSyncFinished();
    void onSyncStarted();
    void onTotalUnreadCountChanged(int i);
    void onUnreadCountChangedByFilter(V2NIMLocalConversationFilter v2NIMLocalConversationFilter, int i);
}
