// Plain stand-in of the IM SDK class com.netease.nimlib.v2.conversation.cache.ConversationCache: only the members the first commit's files call.
package com.netease.nimlib.v2.conversation.cache;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.RecentSession;
import com.netease.nimlib.v2.conversation.model.ConversationData;
import java.util.List;
import java.util.Set;

public class ConversationCache {
    public static int compareConversations(V2NIMConversation v2NIMConversation, V2NIMConversation v2NIMConversation2) {
        return 0;
    }
    public V2NIMConversation getConversation(String string) {
        return null;
    }
    public List<V2NIMConversation> getConversations(Set<String> set) {
        return null;
    }
    /**
     * Null in this stub; the SDK returns its shared cache instance.
     */
    public static ConversationCache getInstance() {
        return null;
    }
    public ConversationData update(RecentSession recentSession, IMMessageImpl iMMessageImpl) {
        return null;
    }
}
