// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.V2NIMMessage: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAIConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageConfig;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageStatus;

/**
 * Every getter in this stub returns null or 0, unlike the SDK's message, which returns its own
 * sender, conversation, text and other fields.
 */
public class V2NIMMessage {
    public V2NIMMessageAIConfig getAIConfig() {
        return null;
    }
    public V2NIMMessageAttachment getAttachment() {
        return null;
    }
    public V2NIMConversationType getConversationType() {
        return null;
    }
    public String getConversationId() {
        return null;
    }
    public V2NIMMessageStatus getMessageStatus() {
        return null;
    }
    public long getCreateTime() {
        return 0;
    }
    public String getMessageClientId() {
        return null;
    }
    public V2NIMMessageConfig getMessageConfig() {
        return null;
    }
    public String getMessageServerId() {
        return null;
    }
    public V2NIMMessageType getMessageType() {
        return null;
    }
    public String getReceiverId() {
        return null;
    }
    public String getSenderId() {
        return null;
    }
    public Object getSendingState() {
        return null;
    }
    public String getServerExtension() {
        return null;
    }
    public Integer getSubType() {
        return null;
    }
    public String getText() {
        return null;
    }
    public V2NIMMessageRefer getThreadReply() {
        return null;
    }
    public V2NIMMessageRefer getThreadRoot() {
        return null;
    }
}
