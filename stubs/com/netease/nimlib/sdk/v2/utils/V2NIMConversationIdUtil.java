// Plain stand-in of the IM SDK's conversation id helper (com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil); the SDK is not served.
package com.netease.nimlib.sdk.v2.utils;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

/** A conversation id here is the kind's name and the target id, joined by "|". */
public final class V2NIMConversationIdUtil {
    private V2NIMConversationIdUtil() {
    }

    public static String conversationId(String targetId, V2NIMConversationType type) {
        // The SDK builds its conversation ids from the logged-in account, the type's number and
        // the target id, so ids made or parsed by this stub do not match real ones.
        return type.name() + "|" + targetId;
    }

    public static String conversationId(String targetId, SessionTypeEnum sessionType) {
        V2NIMConversationType type = V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN;
        if (sessionType == SessionTypeEnum.P2P) {
            type = V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P;
        } else if (sessionType == SessionTypeEnum.Team) {
            type = V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM;
        } else if (sessionType == SessionTypeEnum.SUPER_TEAM) {
            type = V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM;
        }
        return conversationId(targetId, type);
    }

    /** The older session type of a conversation type. */
    public static SessionTypeEnum sessionTypeV1(V2NIMConversationType type) {
        if (type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
            return SessionTypeEnum.P2P;
        } else if (type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
            return SessionTypeEnum.Team;
        } else if (type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
            return SessionTypeEnum.SUPER_TEAM;
        }
        return SessionTypeEnum.None;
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
