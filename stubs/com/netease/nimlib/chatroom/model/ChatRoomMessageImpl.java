// Plain stand-in of the IM SDK class com.netease.nimlib.chatroom.model.ChatRoomMessageImpl: only the members the first commit's files call.
package com.netease.nimlib.chatroom.model;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.CustomChatRoomMessageConfig;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/**
 * Each getter returns a fixed null, 0 or false, and nothing can be set. A message read from it has
 * no session, sender, text, type or status, and its time is 0. NIMAntiSpamOption only holds three
 * public fields at their defaults.
 */
public class ChatRoomMessageImpl {
    public AttachStatusEnum getAttachStatus() {
        return null;
    }
    public String getAttachStr() {
        return null;
    }
    public String getCallbackExtension() {
        return null;
    }
    public CustomChatRoomMessageConfig getChatRoomConfig() {
        return null;
    }
    public ChatRoomMessageExtension getChatRoomMessageExtension() {
        return null;
    }
    public MsgDirectionEnum getDirect() {
        return null;
    }
    public Object getEnv() {
        return null;
    }
    public String getFromAccount() {
        return null;
    }
    public Object getFromClientType() {
        return null;
    }
    public Double getLocX() {
        return null;
    }
    public Double getLocY() {
        return null;
    }
    public Double getLocZ() {
        return null;
    }
    public String getMessageClientId() {
        return null;
    }
    public MsgTypeEnum getMsgType() {
        return null;
    }
    public ChatRoomMessageImpl.NIMAntiSpamOption getNIMAntiSpamOption() {
        return null;
    }
    public Object getNotifyTargetTags() {
        return null;
    }
    public String getRemoteExtensionStr() {
        return null;
    }
    public String getSessionId() {
        return null;
    }
    public MsgStatusEnum getStatus() {
        return null;
    }
    public Object getSubtype() {
        return null;
    }
    public String getText() {
        return null;
    }
    public long getTime() {
        return 0;
    }
    public Object getYidunAntiCheating() {
        return null;
    }
    public String getYidunAntiSpamExt() {
        return null;
    }
    public boolean isEnableRoute() {
        return false;
    }
    public boolean isHighPriorityMessage() {
        return false;
    }
    public static class NIMAntiSpamOption {
        public String antiSpamConfigId;
        public String content;
        public boolean enable;
    }
}
