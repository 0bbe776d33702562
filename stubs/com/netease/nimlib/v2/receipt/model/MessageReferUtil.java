// Plain stand-in of the IM SDK class com.netease.nimlib.v2.receipt.model.MessageReferUtil: only the members the first commit's files call.
package com.netease.nimlib.v2.receipt.model;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;

/**
 * Neither constructor keeps its arguments, and every getter returns null or 0; isValid always
 * answers false and toMessage always gives null, whatever reference they are passed.
 */
public class MessageReferUtil implements V2NIMMessageRefer {
    public MessageReferUtil() {
    }
    public MessageReferUtil(String string, String string2, String string3, long l, V2NIMConversationType v2NIMConversationType, String string4, long l2) {
    }
    public String getConversationId() {
        return null;
    }
    public V2NIMConversationType getConversationType() {
        return null;
    }
    public long getCreateTime() {
        return 0;
    }
    public String getMessageClientId() {
        return null;
    }
    public String getMessageServerId() {
        return null;
    }
    public Object getMessageServerIdLong() {
        return null;
    }
    public String getReceiverId() {
        return null;
    }
    public String getSenderId() {
        return null;
    }
    public static boolean isValid(V2NIMMessageRefer v2NIMMessageRefer) {
        return false;
    }
    public static V2NIMMessage toMessage(V2NIMMessageRefer v2NIMMessageRefer) {
        return null;
    }
}
