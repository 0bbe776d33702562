/*
 * Converts a legacy chatroom message object into a ChatRoomMessageModel and parses JSON tag arrays
 * into string lists. toV2Message copies identity, time, sender, session, type and text straight
 * across. It then derives the sending state and the attachment upload state from the legacy status
 * enums. Finally it builds route, antispam, message and optional user-info and location configs.
 * Attachment parsing goes through the supplied FetalDataSet when one is given, and through
 * AttachmentFactory otherwise, so the caller decides which parser applies.
 */
package com.netease.nimlib.v2.chatroom.converter;

import android.text.TextUtils;

import com.netease.nimlib.chatroom.model.ChatRoomMessageImpl;
import com.netease.nimlib.log.core.base.NimLogger;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.CustomChatRoomMessageConfig;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.v2.chatroom.config.V2NIMChatroomMessageConfig;
import com.netease.nimlib.sdk.v2.chatroom.config.V2NIMUserInfoConfig;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMLocationInfo;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAntispamConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRouteConfig;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.v2.chatroom.FetalDataSet;
import com.netease.nimlib.v2.chatroom.attachment.AttachmentFactory;
import com.netease.nimlib.v2.chatroom.model.ChatRoomMessageModel;
import com.netease.nimlib.v2.receipt.message.attachment.UploadAttachment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class MessageModelConverter {
    /**
     * Returns null for a null message. Otherwise every field of the result comes from the single
     * input object, and chatroomCore is only consulted when the message carries a non-empty
     * attachment string.
     */
    public static ChatRoomMessageModel toV2Message(FetalDataSet chatroomCore, ChatRoomMessageImpl chatRoomMessage) {
        if (chatRoomMessage == null) {
            return null;
        }
        ChatRoomMessageModel messageModel = new ChatRoomMessageModel();
        MsgDirectionEnum direct = chatRoomMessage.getDirect();
        messageModel.setDirection(direct);
        messageModel.setFromClientType(chatRoomMessage.getFromClientType());
        messageModel.setMessageClientId(chatRoomMessage.getMessageClientId());
        messageModel.setCreateTime(chatRoomMessage.getTime());
        messageModel.setSenderId(chatRoomMessage.getFromAccount());
        messageModel.setSessionId(chatRoomMessage.getSessionId());
        // Only outgoing messages count as self. Sending state is set for them alone, so incoming
        // messages keep whatever sending state the model defaults to.
        boolean isSelf = direct == MsgDirectionEnum.Out;
        messageModel.setSelf(isSelf);
        AttachStatusEnum attachStatus = chatRoomMessage.getAttachStatus();
        messageModel.setAttachStatus(attachStatus);
        MsgStatusEnum messageStatus = chatRoomMessage.getStatus();
        messageModel.setStatus(messageStatus);
        // Only success, fail and sending map to a sending state. Any other legacy status on an
        // outgoing message leaves the sending state unset.
        if (isSelf) {
            switch (messageStatus) {
                case success:
                    messageModel.setSendingState(V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED);
                    break;
                case fail:
                    messageModel.setSendingState(V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_FAILED);
                    break;
                case sending:
                    messageModel.setSendingState(V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SENDING);
                    break;
            }
        }
        // The legacy type is matched to the V2 type by its numeric value. The same lookup is
        // repeated below as the argument for attachment parsing.
        messageModel.setMessageType(V2NIMMessageType.typeOfValue(chatRoomMessage.getMsgType().getValue()));
        messageModel.setSubType(chatRoomMessage.getSubtype());
        messageModel.setText(chatRoomMessage.getText());
        // An empty or null attachment string skips parsing entirely, so the model gets no
        // attachment and no upload state.
        if (!TextUtils.isEmpty(chatRoomMessage.getAttachStr())) {
            V2NIMMessageAttachment attachment;
            NimLogger.debug("V2ChatroomMessageModelConverter", "toV2MessageImpl chatroomCore == " + chatroomCore);
            // With a chatroom core present, parsing is delegated to it. Otherwise the static
            // AttachmentFactory builds the attachment from the same session id, type, subtype and
            // raw string.
            if (chatroomCore != null) {
                attachment = chatroomCore.parseAttachment(chatRoomMessage.getSessionId(), V2NIMMessageType.typeOfValue(chatRoomMessage.getMsgType().getValue()), chatRoomMessage.getSubtype(), chatRoomMessage.getAttachStr());
            } else {
                attachment = AttachmentFactory.createAttachment(chatRoomMessage.getSessionId(), V2NIMMessageType.typeOfValue(chatRoomMessage.getMsgType().getValue()), chatRoomMessage.getSubtype(), chatRoomMessage.getAttachStr());
            }
            messageModel.setAttachment(attachment);
            // Upload state only matters for attachments that carry an upload. Other attachment
            // kinds are stored as parsed.
            if (attachment instanceof UploadAttachment) {
                UploadAttachment uploadAttachment = ((UploadAttachment) attachment);
                // A received attachment is treated as already uploaded, whatever its legacy attach
                // status.
                if (chatRoomMessage.getDirect() == MsgDirectionEnum.In) {
                    uploadAttachment.setUploadState(V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_SUCCEEDED);
                } else {
                    // This fallback is used only when the attach status is none of transferred,
                    // transferring or fail. For example, an outgoing message with status success
                    // and some other attach status ends up SUCCEEDED, while one with status fail
                    // ends up UNKNOWN.
                    V2NIMMessageAttachmentUploadState uploadState = V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_UNKNOWN;
                    if (chatRoomMessage.getStatus() == MsgStatusEnum.success) {
                        uploadState = V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_SUCCEEDED;
                    }
                    switch (attachStatus) {
                        case transferred:
                            uploadAttachment.setUploadState(V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_SUCCEEDED);
                            break;
                        case transferring:
                            uploadAttachment.setUploadState(V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_UPLOADING);
                            break;
                        case fail:
                            uploadAttachment.setUploadState(V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_FAILED);
                            break;
                        default:
                            uploadAttachment.setUploadState(uploadState);
                            break;
                    }
                }
            }
        }
        messageModel.setAttachStatus(attachStatus);
        messageModel.setServerExtension(chatRoomMessage.getRemoteExtensionStr());
        messageModel.setCallbackExtension(chatRoomMessage.getCallbackExtension());
        // Route config always gets built, taking its environment and enabled flag from the legacy
        // message.
        V2NIMMessageRouteConfig.V2NIMMessageRouteConfigBuilder routeConfigBuilder =
                V2NIMMessageRouteConfig.V2NIMMessageRouteConfigBuilder.builder();
        routeConfigBuilder.withRouteEnvironment(chatRoomMessage.getEnv());
        routeConfigBuilder.withRouteEnabled(chatRoomMessage.isEnableRoute());
        messageModel.setRouteConfig(routeConfigBuilder.build());

        // The anti-cheating and extension values are always copied. Business id, custom message
        // and enabled flag are set only when the legacy antispam option object exists, and are
        // left at the builder defaults otherwise.
        V2NIMMessageAntispamConfig.V2NIMMessageAntispamConfigBuilder antispamConfigBuilder =
                V2NIMMessageAntispamConfig.V2NIMMessageAntispamConfigBuilder.builder();
        antispamConfigBuilder.withAntispamCheating(chatRoomMessage.getYidunAntiCheating());
        antispamConfigBuilder.withAntispamExtension(chatRoomMessage.getYidunAntiSpamExt());
        if (chatRoomMessage.getNIMAntiSpamOption() != null) {
            antispamConfigBuilder.withAntispamBusinessId(chatRoomMessage.getNIMAntiSpamOption().antiSpamConfigId);
            antispamConfigBuilder.withAntispamCustomMessage(chatRoomMessage.getNIMAntiSpamOption().content);
            antispamConfigBuilder.withAntispamEnabled(chatRoomMessage.getNIMAntiSpamOption().enable);
        }
        messageModel.setAntispamConfig(antispamConfigBuilder.build());

        messageModel.setNotifyTargetTags(chatRoomMessage.getNotifyTargetTags());
        V2NIMChatroomMessageConfig messageConfig = new V2NIMChatroomMessageConfig();
        CustomChatRoomMessageConfig config = chatRoomMessage.getChatRoomConfig();
        // History stays enabled unless a custom config is present and asks to skip history, so a
        // missing config means history is kept.
        messageConfig.setHistoryEnabled(config == null || !config.skipHistory);
        messageConfig.setHighPriority(chatRoomMessage.isHighPriorityMessage());
        messageModel.setMessageConfig(messageConfig);
        ChatRoomMessageExtension extension = chatRoomMessage.getChatRoomMessageExtension();
        // User info config is attached only when the legacy message has an extension. Without one,
        // the model's user info config is not set.
        if (extension != null) {
            V2NIMUserInfoConfig userInfoConfig = new V2NIMUserInfoConfig();
            userInfoConfig.setSenderAvatar(extension.getSenderAvatar());
            userInfoConfig.setSenderNick(extension.getSenderNick());
            userInfoConfig.setSenderExtension(extension.getSenderExtensionStr());
            userInfoConfig.setUserInfoTimestamp(extension.getRoleInfoTimeTag());
            messageModel.setUserInfoConfig(userInfoConfig);
        }

        Double locX = chatRoomMessage.getLocX();
        Double locY = chatRoomMessage.getLocY();
        Double locZ = chatRoomMessage.getLocZ();
        // Location info is created if at least one coordinate is present, and any missing axis
        // becomes 0. For example, locX 1.5 with locY and locZ null gives (1.5, 0, 0). When all
        // three are null, no location is set.
        if (locX != null || locY != null || locZ != null) {
            V2NIMLocationInfo locationInfo =
                    new V2NIMLocationInfo(locX == null ? 0 : locX,
                            locY == null ? 0 : locY,
                            locZ == null ? 0 : locZ);
            messageModel.setLocationInfo(locationInfo);
        }

        return messageModel;
    }

    /**
     * Parses a JSON array string element by element into strings. For example, ["a","b"] yields
     * [a, b]. Unparsable input is logged and yields an empty list instead of throwing.
     */
    public static List<String> parseTags(String strs) {
        List<String> tags = new ArrayList<>();
        try {
            JSONArray json = new JSONArray(strs);
            for (int i = 0; i < json.length(); i++) {
                tags.add(json.getString(i));
            }
        } catch (Throwable e) {
            NimLogger.error("V2ChatroomMessageModelConverter", "fromTags error", e);
        }
        return tags;
    }
}
