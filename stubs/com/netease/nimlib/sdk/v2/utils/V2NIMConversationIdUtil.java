// Plain stand-in of the IM SDK's conversation id helper (com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil); the SDK is not served.
package com.netease.nimlib.sdk.v2.utils;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

/** A conversation id here is the kind's name and the target id, joined by "|". */
public final class V2NIMConversationIdUtil {
    private V2NIMConversationIdUtil() {
    }

    public static String conversationId(String targetId, V2NIMConversationType type) {
        return type.name() + "|" + targetId;
    }

    public static V2NIMConversationType conversationType(String conversationId) {
        int bar = conversationId == null ? -1 : conversationId.indexOf('|');
        if (bar > 0) {
            for (V2NIMConversationType type : V2NIMConversationType.values()) {
                if (type.name().equals(conversationId.substring(0, bar))) {
                    return type;
                }
            }
        }
        return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN;
    }

    public static String conversationTargetId(String conversationId) {
        int bar = conversationId == null ? -1 : conversationId.indexOf('|');
        return bar < 0 ? null : conversationId.substring(bar + 1);
    }

    public static boolean isConversationIdValid(String conversationId) {
        String target = conversationTargetId(conversationId);
        return target != null && !target.isEmpty()
                && conversationType(conversationId) != V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN;
    }
}
