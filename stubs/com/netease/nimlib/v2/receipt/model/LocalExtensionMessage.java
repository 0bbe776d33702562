// Plain stand-in of the IM SDK class com.netease.nimlib.v2.receipt.model.LocalExtensionMessage: only the members the first commit's files call.
package com.netease.nimlib.v2.receipt.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAIConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAntispamConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRobotConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRouteConfig;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.session.ClientExtension;

/**
 * Every getter here returns null, 0 or false, and every setter drops its argument, so a value set
 * on an instance is never read back from it; the setters declared to return Object all return
 * null.
 */
public class LocalExtensionMessage extends V2NIMMessage {
    public V2NIMMessageAIConfig getAIConfig() {
        return null;
    }
    public int getAiAgentErrorCode() {
        return 0;
    }
    public V2NIMMessageAntispamConfig getAntispamConfig() {
        return null;
    }
    public String getAttachmentText() {
        return null;
    }
    public String getCallbackExtension() {
        return null;
    }
    public String getConversationId() {
        return null;
    }
    public SessionTypeEnum getConversationTypeV1() {
        return null;
    }
    public long getCreateTime() {
        return 0;
    }
    public Object getFromClientType() {
        return null;
    }
    public String getFromNick() {
        return null;
    }
    public String getMessageClientId() {
        return null;
    }
    public V2NIMMessageConfig getMessageConfig() {
        return null;
    }
    public Object getMessageServerIdLong() {
        return null;
    }
    public V2NIMMessageType getMessageType() {
        return null;
    }
    public String getModifyAccountId() {
        return null;
    }
    public long getModifyTime() {
        return 0;
    }
    public V2NIMMessagePushConfig getPushConfig() {
        return null;
    }
    public String getReceiverId() {
        return null;
    }
    public V2NIMMessageRobotConfig getRobotConfig() {
        return null;
    }
    public V2NIMMessageRouteConfig getRouteConfig() {
        return null;
    }
    public String getSenderId() {
        return null;
    }
    public String getServerExtension() {
        return null;
    }
    public long getServerIdV1() {
        return 0;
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
    public ClientExtension getTimeConsumingStatistics() {
        return null;
    }
    public boolean isBlackListed() {
        return false;
    }
    public boolean isDeleted() {
        return false;
    }
    public void setAIConfig(V2NIMMessageAIConfig v2NIMMessageAIConfig) {
    }
    public void setAiAgentErrorCode(int i) {
    }
    public Object setAntispamConfig(Object object) {
        return null;
    }
    public void setAttachment(V2NIMMessageAttachment v2NIMMessageAttachment) {
    }
    public void setBlackListed(boolean b) {
    }
    public void setCallbackExtension(String string) {
    }
    public void setConversationType(V2NIMConversationType v2NIMConversationType) {
    }
    public void setCreateTime(long l) {
    }
    public void setDeleted(boolean b) {
    }
    public void setFromClientType(int i) {
    }
    public void setFromNick(String string) {
    }
    public void setLocalExtension(String string) {
    }
    public void setMessageClientId(String string) {
    }
    public Object setMessageConfig(Object object) {
        return null;
    }
    public void setMessageServerId(long l) {
    }
    public void setMessageType(V2NIMMessageType v2NIMMessageType) {
    }
    public void setModifyAccountId(String string) {
    }
    public void setModifyTime(long l) {
    }
    public Object setPushConfig(Object object) {
        return null;
    }
    public void setReceiverId(String string) {
    }
    public void setRobotConfig(Object object) {
    }
    public Object setRouteConfig(Object object) {
        return null;
    }
    public void setSenderId(String string) {
    }
    public void setServerExtension(String string) {
    }
    public void setSessionId(String string) {
    }
    public void setSubType(int i) {
    }
    public void setText(String string) {
    }
    public void setThreadReply(MessageReferUtil messageReferUtil) {
    }
    public void setThreadRoot(MessageReferUtil messageReferUtil) {
    }
    public void setTimeConsumingStatistics(Object object) {
    }
}
