// Plain stand-in of the IM SDK class com.netease.nimlib.v2.receipt.model.MessageReferImpl: only the members the first commit's files call.
package com.netease.nimlib.v2.receipt.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;

/**
 * Each getter returns null or 0 whatever the instance, so a reference of this type carries no
 * conversation, sender, receiver, client id or server id.
 */
public class MessageReferImpl implements V2NIMMessageRefer {
    public String getConversationId() {
        return null;
    }
    public V2NIMConversationType getConversationType() {
        return null;
    }
    public SessionTypeEnum getConversationTypeV1() {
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
    public String getReceiverId() {
        return null;
    }
    public String getSenderId() {
        return null;
    }
    public Object getServerIdValue() {
        return null;
    }
}
