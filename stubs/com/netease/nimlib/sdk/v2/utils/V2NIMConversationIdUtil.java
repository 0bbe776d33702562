// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.utils;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

public class V2NIMConversationIdUtil {
    public static Object conversationId(String string, SessionTypeEnum sessionTypeEnum) {
        return null;
    }
    public static String conversationId(String string, V2NIMConversationType v2NIMConversationType) {
        return null;
    }
    public static String conversationTargetId(String string) {
        return null;
    }
    public static V2NIMConversationType conversationType(String string) {
        return null;
    }
    public static boolean isConversationIdValid(String string) {
        return false;
    }
    public static SessionTypeEnum sessionTypeV1(V2NIMConversationType v2NIMConversationType) {
        return null;
    }
}
