// Plain stand-in of the IM SDK class com.netease.nimlib.v2.chatroom.model.ChatRoomMessageModel: only the members the first commit's files call.
package com.netease.nimlib.v2.chatroom.model;

import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.v2.chatroom.config.V2NIMChatroomMessageConfig;
import com.netease.nimlib.sdk.v2.chatroom.config.V2NIMUserInfoConfig;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMLocationInfo;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

public class ChatRoomMessageModel {
    public void setAntispamConfig(Object object) {
    }
    public void setAttachStatus(AttachStatusEnum attachStatusEnum) {
    }
    public void setAttachment(V2NIMMessageAttachment v2NIMMessageAttachment) {
    }
    public void setCallbackExtension(Object object) {
    }
    public void setCreateTime(Object object) {
    }
    public void setDirection(MsgDirectionEnum msgDirectionEnum) {
    }
    public void setFromClientType(Object object) {
    }
    public void setLocationInfo(V2NIMLocationInfo v2NIMLocationInfo) {
    }
    public void setMessageClientId(Object object) {
    }
    public void setMessageConfig(V2NIMChatroomMessageConfig v2NIMChatroomMessageConfig) {
    }
    public Object setMessageType(V2NIMMessageType v2NIMMessageType) {
        return null;
    }
    public void setNotifyTargetTags(Object object) {
    }
    public void setRouteConfig(Object object) {
    }
    public void setSelf(boolean b) {
    }
    public void setSenderId(Object object) {
    }
    public Object setSendingState(V2NIMMessageSendingState v2NIMMessageSendingState) {
        return null;
    }
    public void setServerExtension(Object object) {
    }
    public void setSessionId(Object object) {
    }
    public void setStatus(MsgStatusEnum msgStatusEnum) {
    }
    public void setSubType(Object object) {
    }
    public void setText(Object object) {
    }
    public void setUserInfoConfig(V2NIMUserInfoConfig v2NIMUserInfoConfig) {
    }
}
