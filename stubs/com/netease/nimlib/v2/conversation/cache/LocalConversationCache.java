// Plain stand-in of the IM SDK class com.netease.nimlib.v2.conversation.cache.LocalConversationCache: only the members the first commit's files call.
package com.netease.nimlib.v2.conversation.cache;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import java.util.List;

public class LocalConversationCache {
    public int addConversation(V2NIMLocalConversation v2NIMLocalConversation) {
        return 0;
    }
    /**
     * Null in this stub; the SDK returns its shared instance.
     */
    public static LocalConversationCache getInstance() {
        return null;
    }
    public void onSyncFinished() {
    }
    public void removeConversations(List<String> list) {
    }
    public void setSyncing(boolean b) {
    }
    public void updateConversations(List<V2NIMLocalConversation> list) {
    }
}
