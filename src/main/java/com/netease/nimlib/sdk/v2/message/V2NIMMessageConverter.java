/*
 * Turns a V2NIMMessage into a compact JSON string keyed by numeric strings, and rebuilds a
 * LocalExtensionMessage from such a string. The reading method works through the keys one at a
 * time and fills the message, then wraps the push, antispam, message, route, thread, robot and AI
 * keys into config or reference objects. It returns null as soon as a present key holds a value of
 * the wrong shape. The writing method puts the same keys into a JSONObject. The session id is
 * never stored; sessionIdOfMsg derives it from conversation type, sender, receiver and the current
 * account, so it can only be computed after keys "0", "1" and "2" have been read.
 */
package com.netease.nimlib.sdk.v2.message;

import android.text.TextUtils;

import com.netease.nimlib.AccountManager;
import com.netease.nimlib.log.core.base.NimLogger;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAIConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAntispamConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRobotConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRouteConfig;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAIStatus;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAIStreamStatus;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.session.ClientExtension;
import com.netease.nimlib.session.AccountIdListUtil;
import com.netease.nimlib.v2.ai.RagListCodec;
import com.netease.nimlib.v2.receipt.converter.IMMessageConverter;
import com.netease.nimlib.v2.receipt.model.LocalExtensionMessage;
import com.netease.nimlib.v2.receipt.model.MessageReferUtil;
import com.netease.nimlib.v2.receipt.CustomAttachmentParserRegistry;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息序列化反序列化
 */
public class V2NIMMessageConverter {

    /**
     * Log tag used in every error line written by both conversion methods.
     */
    private static final String TAG = "V2NIMMessageConverter";

    /**
     * Returns null for null or empty input, for text that is not a JSON object, and for any
     * present key whose value cannot be read as the expected type or fails to convert. A key that
     * is absent is skipped and the message keeps its default for that field, so a partial JSON
     * still gives a message.
     */
    public static V2NIMMessage messageDeserialization(String serializedMessageJson) {
        if (TextUtils.isEmpty(serializedMessageJson)) {
            return null;
        }

        JSONObject jsonObject = null;
        try {
            // The JSONObject constructor throws on malformed text; the catch logs the raw input
            // and gives up before any field is set.
            jsonObject = new JSONObject(serializedMessageJson);
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, msg format error, msg = " + serializedMessageJson, t);
            return null;
        }

        // Uses the same concrete class that messageSerialization casts to, so a message read here
        // can be written back out.
        LocalExtensionMessage message = new LocalExtensionMessage();

        // The -1 default stays when key "0" is absent. In that case sessionIdOfMsg takes its last
        // branch and returns the receiver id unchanged, and conversationType stays null for the
        // thread references built later.
        Integer conversationTypeV1 = -1;
        V2NIMConversationType conversationType = null;
        try {
            if (jsonObject.has("0")) {
                // getInt accepts a number or a numeric string; any other value throws and the
                // whole parse returns null.
                conversationTypeV1 = jsonObject.getInt("0");
                // The raw value is first mapped to a SessionTypeEnum and then to the V2
                // conversation type. An exception thrown by either mapping is caught by the same
                // handler below.
                conversationType = IMMessageConverter.toConversationType(SessionTypeEnum.typeOfValue(conversationTypeV1));
                message.setConversationType(conversationType);
            }
        } catch (Throwable t) {
            // optString is used in the log so that logging the bad value cannot throw a second
            // time.
            NimLogger.e(TAG, "messageDeserialization exception, conversationType error, conversationType = " + jsonObject.optString("0"), t);
            return null;
        }

        String receiverId = null;
        try {
            if (jsonObject.has("1")) {
                receiverId = jsonObject.getString("1");
                message.setReceiverId(receiverId);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, receiverId error, receiverId = " + jsonObject.optString("1"), t);
            return null;
        }

        String senderId = null;
        try {
            if (jsonObject.has("2")) {
                senderId = jsonObject.getString("2");
                message.setSenderId(senderId);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, senderId error,senderId = " + jsonObject.optString("2"), t);
            return null;
        }

        // Runs outside any try block and after the sender and receiver keys are read, because it
        // needs all three values. The raw int type is passed, not the enum, since sessionIdOfMsg
        // compares plain numbers.
        String sessionId = sessionIdOfMsg(conversationTypeV1, senderId, receiverId, AccountManager.getCurrentAccount());
        message.setSessionId(sessionId);

        try {
            if (jsonObject.has("4")) {
                // Stored as a plain int with no range check.
                int clientType = jsonObject.getInt("4");
                message.setFromClientType(clientType);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, fromClientType error, fromClientType = " + jsonObject.optString("4"), t);
            return null;
        }

        try {
            if (jsonObject.has("6")) {
                message.setFromNick(jsonObject.getString("6"));
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, fromNick error, fromNick = " + jsonObject.optString("6"), t);
            return null;
        }

        try {
            if (jsonObject.has("7")) {
                // getLong keeps the full millisecond-sized range that getInt would overflow.
                long createTime = jsonObject.getLong("7");
                message.setCreateTime(createTime);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, createTime error, createTime = " + jsonObject.optString("7"), t);
            return null;
        }

        // Stays null when key "8" is absent; that null is then handed to the attachment parser
        // below.
        V2NIMMessageType messageType = null;
        try {
            if (jsonObject.has("8")) {
                int messageTypeV1 = jsonObject.getInt("8");
                // Converts the stored int to the enum; the result is stored as is, even when the
                // lookup yields null.
                messageType = V2NIMMessageType.typeOfValue(messageTypeV1);
                message.setMessageType(messageType);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, messageType error, messageType = " + jsonObject.optString("8"), t);
            return null;
        }

        try {
            if (jsonObject.has("9")) {
                message.setText(jsonObject.getString("9"));
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, text error, text = " + jsonObject.optString("9"), t);
            return null;
        }

        // Defaults to 0 when key "41" is absent. Key "41" is read before key "10" because the
        // attachment parser needs both the message type and the subtype.
        int subType = 0;
        try {
            if (jsonObject.has("41")) {
                subType = jsonObject.getInt("41");
                message.setSubType(subType);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, subtype error, subtype = " + jsonObject.optString("41"), t);
            return null;
        }

        try {
            if (jsonObject.has("10")) {
                String attachmentStr = jsonObject.getString("10");
                // The registry decides which attachment class to build from the message type, the
                // subtype and the raw attachment text. A parse error inside it aborts the whole
                // message.
                V2NIMMessageAttachment attachment = CustomAttachmentParserRegistry.getInstance().parse(messageType, subType, attachmentStr);
                message.setAttachment(attachment);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, attachment error, attachment = " + jsonObject.optString("10"), t);
            return null;
        }

        try {
            if (jsonObject.has("11")) {
                // The client id is stored as text, while the server id below is read as a long.
                message.setMessageClientId(jsonObject.getString("11"));
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, messageClientId error, messageClientId = " + jsonObject.optString("11"), t);
            return null;
        }

        try {
            if (jsonObject.has("12")) {
                message.setMessageServerId(jsonObject.getLong("12"));
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, messageServerId error, messageServerId = " + jsonObject.optString("12"), t);
            return null;
        }

        try {
            if (jsonObject.has("15")) {
                // The server extension stays an opaque string; it is not parsed as JSON here.
                String serverExt = jsonObject.getString("15");
                message.setServerExtension(serverExt);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, serverExtension error, serverExtension = " + jsonObject.optString("15"), t);
            return null;
        }

        // The builder is built and set even when no push key is present, so every message read
        // here carries a push config made from the builder defaults.
        V2NIMMessagePushConfig.V2NIMMessagePushConfigBuilder pushConfigBuilder = V2NIMMessagePushConfig.V2NIMMessagePushConfigBuilder.builder();
        try {
            if (jsonObject.has("107")) {
                int pushEnabled = jsonObject.getInt("107");
                // Only the exact value 1 counts as true. A stored 0, 2 or -1 all give false, which
                // matches the 1 and 0 that messageSerialization writes.
                pushConfigBuilder.withPushEnabled(pushEnabled == 1);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, pushConfig error, pushEnable = " + jsonObject.optString("107"), t);
            return null;
        }

        try {
            if (jsonObject.has("16")) {
                String jsonStr = jsonObject.getString("16");
                pushConfigBuilder.withPayload(jsonStr);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, pushConfig error, pushPayload = " + jsonObject.optString("16"), t);
            return null;
        }

        try {
            if (jsonObject.has("17")) {
                String content = jsonObject.getString("17");
                pushConfigBuilder.withContent(content);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, pushConfig error, pushContent = " + jsonObject.optString("17"), t);
            return null;
        }

        try {
            if (jsonObject.has("110")) {
                int needPushNick = jsonObject.getInt("110");
                pushConfigBuilder.withPushNickEnabled(needPushNick == 1);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, pushConfig error, needPushNick = " + jsonObject.optString("110"), t);
            return null;
        }

        try {
            if (jsonObject.has("19")) {
                String forcePushContent = jsonObject.getString("19");
                pushConfigBuilder.withForcePushContent(forcePushContent);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, pushConfig error, forcePushContent = " + jsonObject.optString("19"), t);
            return null;
        }

        try {
            if (jsonObject.has("20")) {
                int isForcePush = jsonObject.getInt("20");
                pushConfigBuilder.withForcePush(isForcePush == 1);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, pushConfig error, isForcePush = " + jsonObject.optString("20"), t);
            return null;
        }

        try {
            if (jsonObject.has("18")) {
                // optString is used and an empty string is skipped, so "18": "" leaves the
                // force-push list unset instead of producing an empty list. The text format is
                // whatever AccountIdListUtil.formatAccountIds wrote.
                String forcePushIds = jsonObject.optString("18");
                if (!TextUtils.isEmpty(forcePushIds)) {
                    pushConfigBuilder.withForcePushAccountIds(AccountIdListUtil.parseAccountIds(forcePushIds));
                }
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, pushConfig error, forcePushList = " + jsonObject.optString("18"), t);
            return null;
        }

        // Set only after all seven push keys are read, so a failure in any of them returns null
        // before a half-built config is attached.
        message.setPushConfig(pushConfigBuilder.build());

        // The custom antispam message is set whenever key "22" exists; the "21" flag that
        // messageSerialization writes next to it is not read here.
        V2NIMMessageAntispamConfig.V2NIMMessageAntispamConfigBuilder antispamConfigBuilder = V2NIMMessageAntispamConfig.V2NIMMessageAntispamConfigBuilder.builder();
        try {
            if (jsonObject.has("22")) {
                String antispamCustomMessage = jsonObject.getString("22");
                antispamConfigBuilder.withAntispamCustomMessage(antispamCustomMessage);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, antispamConfig error, antispamCustomMessage = " + jsonObject.optString("22"), t);
            return null;
        }

        try {
            if (jsonObject.has("25")) {
                int antispamEnabled = jsonObject.getInt("25");
                antispamConfigBuilder.withAntispamEnabled(antispamEnabled == 1);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, antispamConfig error, antispamEnabled = " + jsonObject.optString("25"), t);
            return null;
        }

        try {
            if (jsonObject.has("23")) {
                String antispamBusinessId = jsonObject.getString("23");
                antispamConfigBuilder.withAntispamBusinessId(antispamBusinessId);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, antispamConfig error, antispamBusinessId = " + jsonObject.optString("23"), t);
            return null;
        }

        try {
            if (jsonObject.has("42")) {
                String antispamCheating = jsonObject.getString("42");
                antispamConfigBuilder.withAntispamCheating(antispamCheating);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, antispamConfig error, antispamCheating = " + jsonObject.optString("42"), t);
            return null;
        }

        try {
            if (jsonObject.has("44")) {
                String antispamExtension = jsonObject.getString("44");
                antispamConfigBuilder.withAntispamExtension(antispamExtension);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, antispamConfig error, antispamExtension = " + jsonObject.optString("44"), t);
            return null;
        }

        // Like the push config, an antispam config is always attached, even when every antispam
        // key is absent.
        message.setAntispamConfig(antispamConfigBuilder.build());

        V2NIMMessageConfig.V2NIMMessageConfigBuilder messageConfigBuilder = V2NIMMessageConfig.V2NIMMessageConfigBuilder.builder();
        try {
            if (jsonObject.has("26")) {
                // messageSerialization writes key "26" only when read receipts are on. A missing
                // key therefore leaves the builder default, not an explicit false.
                int readReceiptEnabled = jsonObject.getInt("26");
                messageConfigBuilder.withReadReceiptEnabled(readReceiptEnabled == 1);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, messageConfig error, readReceiptEnabled = " + jsonObject.optString("26"), t);
            return null;
        }

        try {
            if (jsonObject.has("28")) {
                int lastMessageUpdateEnabled = jsonObject.getInt("28");
                messageConfigBuilder.withLastMessageUpdateEnabled(lastMessageUpdateEnabled == 1);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, messageConfig error, lastMessageUpdateEnabled = " + jsonObject.optString("28"), t);
            return null;
        }

        try {
            if (jsonObject.has("100")) {
                int historyEnable = jsonObject.getInt("100");
                messageConfigBuilder.withHistoryEnabled(historyEnable == 1);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, messageConfig error, historyEnable = " + jsonObject.optString("100"), t);
            return null;
        }

        try {
            if (jsonObject.has("101")) {
                int roamingEnable = jsonObject.getInt("101");
                messageConfigBuilder.withRoamingEnabled(roamingEnable == 1);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, messageConfig error, roamingEnable = " + jsonObject.optString("101"), t);
            return null;
        }

        try {
            if (jsonObject.has("102")) {
                int onlineSyncEnabled = jsonObject.getInt("102");
                messageConfigBuilder.withOnlineSyncEnabled(onlineSyncEnabled == 1);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, messageConfig error, onlineSyncEnabled = " + jsonObject.optString("102"), t);
            return null;
        }

        try {
            if (jsonObject.has("108")) {
                int offlineEnabled = jsonObject.getInt("108");
                messageConfigBuilder.withOfflineEnabled(offlineEnabled == 1);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, messageConfig error, offlineEnabled = " + jsonObject.optString("108"), t);
            return null;
        }

        try {
            if (jsonObject.has("109")) {
                int unreadEnabled = jsonObject.getInt("109");
                messageConfigBuilder.withUnreadEnabled(unreadEnabled == 1);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, messageConfig error, unreadEnabled = " + jsonObject.optString("109"), t);
            return null;
        }
        // Attached after all seven message-config flags have parsed.
        message.setMessageConfig(messageConfigBuilder.build());

        // Any one of keys "34" to "38" is enough to build the thread-root reference. Fields whose
        // keys are missing stay null, or 0 for the time and server id.
        boolean canCreateMessageReferUtil = false;

        String threadRootSenderId = null;
        try {
            if (jsonObject.has("34")) {
                threadRootSenderId = jsonObject.getString("34");
                canCreateMessageReferUtil = true;
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, threadRootSenderId error, threadRoot senderId = " + jsonObject.optString("34"), t);
            return null;
        }

        String threadRootReceiverId = null;
        try {
            if (jsonObject.has("35")) {
                threadRootReceiverId = jsonObject.getString("35");
                canCreateMessageReferUtil = true;
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, threadRootReceiverId error, threadRoot receiverId = " + jsonObject.optString("35"), t);
            return null;
        }

        long threadRootCreateTime = 0;
        try {
            if (jsonObject.has("36")) {
                threadRootCreateTime = jsonObject.getLong("36");
                canCreateMessageReferUtil = true;
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, threadRootCreateTime error, threadRoot createTime = " + jsonObject.optString("36"), t);
            return null;
        }

        long threadRootMessageServerId = 0;
        try {
            if (jsonObject.has("37")) {
                threadRootMessageServerId = jsonObject.getLong("37");
                canCreateMessageReferUtil = true;
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, threadRootMessageServerId error, threadRoot messageServerId = " + jsonObject.optString("37"), t);
            return null;
        }

        String threadRootMessageClientId = null;
        try {
            if (jsonObject.has("38")) {
                threadRootMessageClientId = jsonObject.getString("38");
                canCreateMessageReferUtil = true;
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, threadRootMessageClientId error, threadRoot messageClientId = " + jsonObject.optString("38"), t);
            return null;
        }

        if (canCreateMessageReferUtil) {
            // The constructor takes the client id before the server id, which is not the order of
            // the keys. The reference has no conversation type or session id of its own and reuses
            // the enclosing message's values.
            MessageReferUtil messageReferUtil = new MessageReferUtil(threadRootSenderId, threadRootReceiverId, threadRootMessageClientId, threadRootMessageServerId, conversationType, sessionId, threadRootCreateTime);
            message.setThreadRoot(messageReferUtil);
        }

        // The thread-reply reference follows the same rule as the thread root, using keys "29" to
        // "33".
        boolean canCreateMessageReplyUtil = false;

        String threadReplySenderId = null;
        try {
            if (jsonObject.has("29")) {
                threadReplySenderId = jsonObject.getString("29");
                canCreateMessageReplyUtil = true;
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, threadReplySenderId error, threadReply senderId = " + jsonObject.optString("29"), t);
            return null;
        }

        String threadReplyReceiverId = null;
        try {
            if (jsonObject.has("30")) {
                threadReplyReceiverId = jsonObject.getString("30");
                canCreateMessageReplyUtil = true;
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, threadReplyReceiverId error, threadReply receiverId = " + jsonObject.optString("30"), t);
            return null;
        }

        long threadReplyCreateTime = 0;
        try {
            if (jsonObject.has("31")) {
                threadReplyCreateTime = jsonObject.getLong("31");
                canCreateMessageReplyUtil = true;
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, threadReplyCreateTime error, threadReply createTime = " + jsonObject.optString("31"), t);
            return null;
        }

        long threadReplyMessageServerId = 0;
        try {
            if (jsonObject.has("32")) {
                threadReplyMessageServerId = jsonObject.getLong("32");
                canCreateMessageReplyUtil = true;
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, threadReplyMessageServerId error, threadReply messageServerId = " + jsonObject.optString("32"), t);
            return null;
        }

        String threadReplyMessageClientId = null;
        try {
            if (jsonObject.has("33")) {
                threadReplyMessageClientId = jsonObject.getString("33");
                canCreateMessageReplyUtil = true;
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, threadReplyMessageClientId error, threadReply messageClientId = " + jsonObject.optString("33"), t);
            return null;
        }

        if (canCreateMessageReplyUtil) {
            // Built with the same argument order and shared conversation type and session id as
            // the thread root above.
            MessageReferUtil messageReferUtil = new MessageReferUtil(threadReplySenderId, threadReplyReceiverId, threadReplyMessageClientId, threadReplyMessageServerId, conversationType, sessionId, threadReplyCreateTime);
            message.setThreadReply(messageReferUtil);
        }


        try {
            if (jsonObject.has("39")) {
                int delete = jsonObject.getInt("39");
                // Only 1 marks the message as deleted; messageSerialization always writes 1 or 0
                // here.
                message.setDeleted(delete == 1);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, delete error, delete = " + jsonObject.optString("39"), t);
            return null;
        }

        try {
            if (jsonObject.has("40")) {
                String callbackExtension = jsonObject.getString("40");
                message.setCallbackExtension(callbackExtension);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, callbackExt error, callbackExt = " + jsonObject.optString("40"), t);
            return null;
        }

        try {
            if (jsonObject.has("46")) {
                String clientExt = jsonObject.getString("46");
                // Key "46" holds a JSON object stored as a string. ClientExtension.fromJson
                // rebuilds it, and the result is stored as the time-consuming statistics.
                message.setTimeConsumingStatistics(ClientExtension.fromJson(clientExt));
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, clientExt error, clientExt = " + jsonObject.optString("46"), t);
            return null;
        }

        // A robot config is created if any of keys "47", "48" or "49" is present. Key "50" alone
        // does not trigger creation, so an account id with no other robot key is read and then
        // dropped.
        boolean canCreateRobotConfig = false;
        String function = null;
        try {
            if (jsonObject.has("47")) {
                function = jsonObject.getString("47");
                canCreateRobotConfig = true;
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, robotConfig error, function = " + jsonObject.optString("47"), t);
            return null;
        }

        String topic = null;
        try {
            if (jsonObject.has("48")) {
                topic = jsonObject.getString("48");
                canCreateRobotConfig = true;
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, robotConfig error, topic = " + jsonObject.optString("48"), t);
            return null;
        }

        String customContent = null;
        try {
            if (jsonObject.has("49")) {
                customContent = jsonObject.getString("49");
                canCreateRobotConfig = true;
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, robotConfig error, customContent = " + jsonObject.optString("49"), t);
            return null;
        }

        String accountId = null;
        try {
            if (jsonObject.has("50")) {
                accountId = jsonObject.getString("50");
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, robotConfig error, accountId = " + jsonObject.optString("50"), t);
            return null;
        }

        // Keys that are missing are passed to the builder as null instead of being left out.
        if (canCreateRobotConfig) {
            V2NIMMessageRobotConfig.V2NIMMessageRobotConfigBuilder builder = V2NIMMessageRobotConfig.V2NIMMessageRobotConfigBuilder.builder();
            builder.withFunction(function);
            builder.withTopic(topic);
            builder.withCustomContent(customContent);
            builder.withAccountId(accountId);
            message.setRobotConfig(builder.build());
        }

        // The route config is always attached, like the push and antispam configs.
        V2NIMMessageRouteConfig.V2NIMMessageRouteConfigBuilder routeConfigBuilder = V2NIMMessageRouteConfig.V2NIMMessageRouteConfigBuilder.builder();
        try {
            if (jsonObject.has("105")) {
                int routeEnable = jsonObject.getInt("105");
                // Only 1 turns routing on; key "43" carries the environment string independently.
                routeConfigBuilder.withRouteEnabled(routeEnable == 1);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, routeConfig error, routeEnable = " + jsonObject.optString("105"), t);
            return null;
        }

        try {
            if (jsonObject.has("43")) {
                String routeEnvironment = jsonObject.getString("43");
                routeConfigBuilder.withRouteEnvironment(routeEnvironment);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, routeConfig error, routeEnvironment = " + jsonObject.optString("43"), t);
            return null;
        }

        message.setRouteConfig(routeConfigBuilder.build());

        try {
            if (jsonObject.has("106")) {
                // Read as 1 for true and any other integer for false.
                message.setBlackListed(jsonObject.getInt("106") == 1);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, isBlackListed error, isBlackListed = " + jsonObject.optString("106"), t);
            return null;
        }
        try {
            // Key "56" alone decides whether an AI config exists. The other AI keys use opt*
            // readers that never throw: a missing "55" or "67" becomes 0 and a missing "66"
            // becomes an empty string. So a failure in this block can only come from the enum
            // lookups or RagListCodec.decode.
            if (jsonObject.has("56")) {
                V2NIMMessageAIConfig aiConfig = new V2NIMMessageAIConfig();
                aiConfig.setAccountId(jsonObject.optString("56"));
                // For example, "56" present and "55" absent passes 0 to typeOfValue, and whatever
                // status that maps to is stored.
                aiConfig.setAIStatus(V2NIMMessageAIStatus.typeOfValue(jsonObject.optInt("55")));
                aiConfig.setAIStream(jsonObject.optInt("65") == 1);
                aiConfig.setAIStreamStatus(V2NIMMessageAIStreamStatus.typeOfValue(jsonObject.optInt("67")));
                // Key "66" holds the RAG list in the text form produced by RagListCodec.encode.
                aiConfig.setAIRAGs(RagListCodec.decode(jsonObject.optString("66")));
                message.setAIConfig(aiConfig);
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, ai_agent_account error, ai_agent_account = " + jsonObject.optString("56"), t);
            return null;
        }
        try {
            if (jsonObject.has("61")) {
                // optInt returns 0 for a value it cannot convert, so a malformed error code
                // becomes 0 instead of failing the parse.
                message.setAiAgentErrorCode(jsonObject.optInt("61"));
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, ai_agent_error_code error, ai_agent_error_code = " + jsonObject.optInt("61"), t);
            return null;
        }
        try {
            if (jsonObject.has("62")) {
                // Same opt* behaviour: a non-numeric value becomes 0.
                message.setModifyTime(jsonObject.optLong("62"));
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, modifyTimetag error, modifyTimetag = " + jsonObject.optLong("62"), t);
            return null;
        }
        try {
            if (jsonObject.has("63")) {
                // An empty string here still sets an empty modify account id, since only key
                // presence is checked.
                message.setModifyAccountId(jsonObject.optString("63"));
            }
        } catch (Throwable t) {
            NimLogger.e(TAG, "messageDeserialization exception, modifyAccid error, modifyAccid = " + jsonObject.optString("63"), t);
            return null;
        }
        // Every present key has parsed by this point; absent keys left their defaults.
        return message;
    }

    /**
     * Returns null only for a null message. The cast means any V2NIMMessage that is not a
     * LocalExtensionMessage fails with ClassCastException instead of returning null. The keys
     * match the ones messageDeserialization reads.
     */
    public static String messageSerialization(V2NIMMessage message) {
        if (message == null) {
            return null;
        }

        LocalExtensionMessage localExtensionMessage = (LocalExtensionMessage) message;


        JSONObject object = new JSONObject();
        try {
            // Writes the raw V1 session type value, which the reader maps back through
            // SessionTypeEnum and which sessionIdOfMsg compares directly.
            object.put("0", localExtensionMessage.getConversationTypeV1().getValue());
            object.put("1", localExtensionMessage.getReceiverId());
            // JSONObject.put with a null value removes the key instead of storing JSON null. A
            // null sender, receiver, nick or text is therefore left out, and the reader keeps its
            // default for it.
            object.put("2", localExtensionMessage.getSenderId());
            object.put("4", localExtensionMessage.getFromClientType());
            object.put("6", localExtensionMessage.getFromNick());
            object.put("7", localExtensionMessage.getCreateTime());
            // The type is written only when set; the reader then leaves the message type null and
            // passes null to the attachment parser.
            if (localExtensionMessage.getMessageType() != null) {
                object.put("8", localExtensionMessage.getMessageType().getValue());
            }
            object.put("9", localExtensionMessage.getText());
            String attachmentStr = localExtensionMessage.getAttachmentText();
            // An empty attachment text is left out, so the reader never calls the attachment
            // parser with an empty string.
            if (!TextUtils.isEmpty(attachmentStr)) {
                object.put("10", attachmentStr);
            }
            object.put("11", localExtensionMessage.getMessageClientId());
            // Written as a long to match the getLong read.
            object.put("12", localExtensionMessage.getMessageServerIdLong());
            object.put("15", localExtensionMessage.getServerExtension());

            V2NIMMessagePushConfig pushConfig = localExtensionMessage.getPushConfig();
            if (pushConfig != null) {
                // Booleans are written as 1 or 0 so the reader's == 1 checks give back the same
                // value.
                object.put("107", pushConfig.isPushEnabled() ? 1 : 0);
                object.put("16", pushConfig.getPushPayload());
                object.put("17", pushConfig.getPushContent());
                object.put("110", pushConfig.isPushNickEnabled() ? 1 : 0);

                // A null list writes nothing. An empty list is formatted by AccountIdListUtil, and
                // the reader skips it if the result is an empty string.
                List<String> forcePushAccountIds = pushConfig.getForcePushAccountIds();
                if (forcePushAccountIds != null) {
                    object.put("18", AccountIdListUtil.formatAccountIds(forcePushAccountIds));
                }
                object.put("19", pushConfig.getForcePushContent());
                object.put("20", pushConfig.isForcePush() ? 1 : 0);
            }

            V2NIMMessageAntispamConfig antispamConfig = localExtensionMessage.getAntispamConfig();
            if (antispamConfig != null) {
                // Key "21" records whether key "22" follows. It is 1 only when a custom message
                // exists.
                if (antispamConfig.getAntispamCustomMessage() != null) {
                    object.put("21", 1);
                    object.put("22", antispamConfig.getAntispamCustomMessage());
                } else {
                    object.put("21", 0);
                }
                object.put("23", antispamConfig.getAntispamBusinessId());
                object.put("25", antispamConfig.isAntispamEnabled() ? 1 : 0);
                object.put("42", antispamConfig.getAntispamCheating());
                object.put("44", antispamConfig.getAntispamExtension());
            }

            V2NIMMessageConfig messageConfig = localExtensionMessage.getMessageConfig();
            if (messageConfig != null) {
                // Only a true value is written; false produces no key, which the reader handles by
                // keeping the builder default.
                if (messageConfig.isReadReceiptEnabled()) {
                    object.put("26", 1);
                }
                object.put("28", messageConfig.isLastMessageUpdateEnabled() ? 1 : 0);
                object.put("100", messageConfig.isHistoryEnabled() ? 1 : 0);
                object.put("101", messageConfig.isRoamingEnabled() ? 1 : 0);
                object.put("102", messageConfig.isOnlineSyncEnabled() ? 1 : 0);
                object.put("108", messageConfig.isOfflineEnabled() ? 1 : 0);
                object.put("109", messageConfig.isUnreadEnabled() ? 1 : 0);
            }

            // Cast to MessageReferUtil to reach the long server id. The keys mirror the reader's
            // thread-reply keys "29" to "33".
            MessageReferUtil threadReply = (MessageReferUtil) localExtensionMessage.getThreadReply();
            if (threadReply != null) {
                object.put("29", threadReply.getSenderId());
                object.put("30", threadReply.getReceiverId());
                object.put("31", threadReply.getCreateTime());
                object.put("32", threadReply.getMessageServerIdLong());
                object.put("33", threadReply.getMessageClientId());
            }
            // Thread-root fields go to keys "34" to "38", the same layout as the reply.
            MessageReferUtil threadRoot = (MessageReferUtil) localExtensionMessage.getThreadRoot();
            if (threadRoot != null) {
                object.put("34", threadRoot.getSenderId());
                object.put("35", threadRoot.getReceiverId());
                object.put("36", threadRoot.getCreateTime());
                object.put("37", threadRoot.getMessageServerIdLong());
                object.put("38", threadRoot.getMessageClientId());
            }

            object.put("39", localExtensionMessage.isDeleted() ? 1 : 0);
            object.put("40", localExtensionMessage.getCallbackExtension());
            // Always written, so the reader gets the real subtype instead of its 0 default when it
            // parses the attachment.
            object.put("41", localExtensionMessage.getSubType());

            ClientExtension clientExtension = localExtensionMessage.getTimeConsumingStatistics();
            if (clientExtension != null) {
                // Stored as a string, not a nested object, because the reader uses getString and
                // then ClientExtension.fromJson.
                object.put("46", clientExtension.toJson().toString());
            }

            V2NIMMessageRobotConfig robotConfig = localExtensionMessage.getRobotConfig();
            if (robotConfig != null) {
                // Null fields drop out through put, but the reader rebuilds the config if any of
                // "47" to "49" survives.
                object.put("47", robotConfig.getFunction());
                object.put("48", robotConfig.getTopic());
                object.put("49", robotConfig.getCustomContent());
                object.put("50", robotConfig.getAccountId());
            }

            V2NIMMessageRouteConfig routeConfig = localExtensionMessage.getRouteConfig();
            if (routeConfig != null) {
                // Routing is stored as 1 or 0 under "105" and the environment under "43", the same
                // keys the reader uses.
                object.put("105", routeConfig.isRouteEnabled() ? 1 : 0);
                object.put("43", routeConfig.getRouteEnvironment());
            }

            object.put("106", localExtensionMessage.isBlackListed() ? 1 : 0);

            V2NIMMessageAIConfig aiConfig = localExtensionMessage.getAIConfig();
            if (aiConfig != null) {
                // Key "56" is what makes the reader rebuild the AI config. If the account id is
                // null, put drops the key and the rest of the AI keys are ignored on reading.
                object.put("56", aiConfig.getAccountId());
                V2NIMMessageAIStatus aiStatus = aiConfig.getAIStatus();
                if (aiStatus != null) {
                    // A null status is left out, and the reader then passes 0 to the status
                    // lookup.
                    object.put("55", aiStatus.getValue());
                }
                object.put("65", aiConfig.isAIStream() ? 1 : 0);
                // The RAG list is written as text by RagListCodec so that the reader's
                // RagListCodec.decode can rebuild it.
                object.put("66", RagListCodec.encode(aiConfig.getAIRAGs()));
                object.put("67", aiConfig.getAIStreamStatus().getValue());
            }
            // Only positive error codes are written; 0 or a negative code is left out and reads
            // back as the message default.
            if (localExtensionMessage.getAiAgentErrorCode() > 0) {
                object.put("61", localExtensionMessage.getAiAgentErrorCode());
            }
            long modifyTime = localExtensionMessage.getModifyTime();
            // Same rule: a modify time of 0 or less is not written.
            if (modifyTime > 0) {
                object.put("62", modifyTime);
            }
            String modifyAccid = localExtensionMessage.getModifyAccountId();
            if (!TextUtils.isEmpty(modifyAccid)) {
                object.put("63", modifyAccid);
            }
        } catch (JSONException e) {
            NimLogger.error(TAG, "messageSerialization JSONException: " + e.getMessage());
        }

        return object.toString();
    }

    /**
     * Returns null when there is no current account. For conversation type 0 or 2 it returns
     * whichever of from and to is not the current account, or null if neither is. Any other value,
     * including the -1 used for a missing key "0", returns to unchanged. For example, type 0 with
     * from "a", to "b" and me "b" gives "a"; with me "c" it gives null; type 1 gives "b".
     */
    private static String sessionIdOfMsg(int conversationTypeV1, String from, String to, String myAccount) {
        if (TextUtils.isEmpty(myAccount)) {
            return null;
        }
        if (conversationTypeV1 == 0 || conversationTypeV1 == 2) {
            if (myAccount.equals(from) || myAccount.equals(to)) {
                // from和to中有一个是我自己的accid，返回另一方
                String otherId = TextUtils.equals(myAccount, from) ? to : from;
                return otherId;
            } else {
                return null;
            }
        } else {
            return to;
        }
    }
}
