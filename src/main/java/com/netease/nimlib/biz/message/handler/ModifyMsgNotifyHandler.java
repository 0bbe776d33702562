/*
 * Applies a server push saying a message was modified. It reads the new fields from the push
 * packet, records the modify time for later sync and overwrites the stored copy of the message.
 * The overwrite is skipped when the message carries a delete tag, is missing locally, or already
 * has an equal or newer modify time. After the database write it refreshes the recent-session
 * entry and, with the V2 API enabled, the conversation cache when the edited message is the latest
 * in its session. It then notifies message-changed listeners, first clearing AI stream tracking
 * state once the stream status is past the placeholder stage.
 */
package com.netease.nimlib.biz.message.handler;

import android.os.SystemClock;

import com.netease.nimlib.SdkState;
import com.netease.nimlib.ai.AIProtocolTransfer;
import com.netease.nimlib.biz.SyncTimeCache;
import com.netease.nimlib.biz.message.BizHandler;
import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.biz.response.message.ModifyMsgNotifyResponse;
import com.netease.nimlib.log.core.sdk.SdkLog;
import com.netease.nimlib.notify.NotificationCenter;
import com.netease.nimlib.push.packet.field.FieldMap;
import com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStatus;
import com.netease.nimlib.sdk.msg.model.NIMMessageAIConfig;
import com.netease.nimlib.session.AIStreamTracker;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.RecentSession;
import com.netease.nimlib.session.RecentSessionBuilder;
import com.netease.nimlib.v2.conversation.cache.ConversationCache;
import com.netease.nimlib.v2.conversation.model.ConversationData;
import com.netease.nimlib.v2.dispatch.ConversationEventDispatcher;

import java.util.Collections;

/**
 * 修改消息通知
 */
public class ModifyMsgNotifyHandler extends BizHandler {

    @Override
    public void processResponse(BizResponse response) {
        // A failed push is only reported through notifyFailure; no local message, sync time or
        // cache is touched.
        if (!response.isSuccess()) {
            notifyFailure(response, null);
            return;
        }
        FieldMap packet = ((ModifyMsgNotifyResponse) response).getPacket();
        String uuid = packet.getString(11);
        int sessionType = packet.getInteger(0);
        long serverTime = packet.getLong(62); // 消息修改的服务器时间戳
        // The sync time is saved before any of the early returns below, so it advances even when
        // the local copy is deleted, missing or newer; session type 5 goes to the super-team
        // timestamp and every other type to the ordinary one.
        if (sessionType == 5) {
            SyncTimeCache.saveSuperTeamMsgModifyTime(serverTime);
        } else {
            SyncTimeCache.saveMsgModifyTime(serverTime);
        }
        // An edit never brings back a message that carries a delete tag; the check is by uuid
        // only.
        boolean containsKey = MsgDBHelper.hasDeleteTag(uuid);
        SdkLog.d("ModifyMsgNotifyHandler", "ModifyMsgNotifyHandler processResponse uuid:" + uuid + " isDeleted:" + containsKey);
        if (containsKey) {
            return;
        }
        // Only a message already in the database can be modified; an edit for an unknown uuid is
        // dropped after the sync time was saved.
        IMMessageImpl message = MsgDBHelper.queryMessageByUuid(uuid);
        if (message == null) {
            return;
        }

        long modifyTime = message.getModifyTime(); // 本地消息的时间戳
        int subtype = packet.getInteger(41);
        String content = packet.getString(9);
        String attachStr = packet.getString(10);
        String remoteExt = packet.getString(15);
        String modifyAccountId = packet.getString(63);
        NIMMessageAIStreamStatus aiStreamStatus = NIMMessageAIStreamStatus.typeOfValue(packet.getInteger(67));

        SdkLog.d("ModifyMsgNotifyHandler", "ModifyMsgNotifyHandler processResponse aiStreamStatus:" + aiStreamStatus);

        // Stale edits are dropped, e.g. local modify time 2000 against server time 1999 returns
        // here.
        if (modifyTime > serverTime) { // 本地修改时间比服务器新则忽略
            SdkLog.d("ModifyMsgNotifyHandler", message.getUuid() + " modify msg time:" + modifyTime + " is newer than server:" + serverTime + ", ignore it.");
            return;
        }

        // Equal times normally mean this edit was already applied (local 2000, server 2000 returns
        // here). With any AI stream status other than NONE the same-time update is still applied.
        if (modifyTime == serverTime && aiStreamStatus == NIMMessageAIStreamStatus.NIM_MESSAGE_AI_STREAM_STATUS_NONE) {
            SdkLog.d("ModifyMsgNotifyHandler", message.getUuid() + " modify msg time:" + modifyTime + " is same as server:" + serverTime + ", ignore it.");
            return;
        }

        NIMMessageAIConfig aiConfig = message.getAIConfig();
        // The RAG list, stream status and error code are written only into messages that already
        // have an AI config. Tag 61 is read only when present, so a push without it leaves the
        // earlier error code in place.
        if (aiConfig != null) {
            aiConfig.setAIRAGs(AIProtocolTransfer.parseRagList(packet.getString(66)));
            aiConfig.setAIStreamStatus(aiStreamStatus);

            if (packet.has(61)) {
                int aiErrorCode = packet.getInteger(61);
                message.setAIErrorCode(aiErrorCode);
                SdkLog.d("ModifyMsgNotifyHandler", message.getUuid() + " modify msg ai error code:" + aiErrorCode);
            }
        }

        // The pushed values replace the local ones field by field. The modify time becomes
        // serverTime, so later pushes are compared against this edit.
        message.setSubtype(subtype);
        message.setContent(content);
        message.setAttachStr(attachStr);
        message.setRemoteExtensionStr(remoteExt);
        message.setModifyTime(serverTime);
        message.setModifyAccountId(modifyAccountId);

        // The flag is true because the message was found in the database above, so this is an
        // update of an existing row.
        MsgDBHelper.insertOrUpdateMessage(message, true);

        // The latest message is read after the write, and the session entry is built from the
        // edited message, so the session list shows the new content.
        IMMessageImpl msg = MsgDBHelper.queryLatestMessage(message.getSessionId(), message.getSessionType().getValue());
        if (msg != null && uuid.equals(msg.getUuid())) { // 当前消息是最后一条消息，需要更新会话列表
            RecentSession sessionInfo = RecentSessionBuilder.fromMessage(message);
            NotificationCenter.notifyRecentSession(sessionInfo);
            // Conversation events need both the V2 API and a non-null cache result; isNew chooses
            // between created and changed.
            if (sessionInfo != null && SdkState.isV2Enabled()) {
                ConversationData conversationInfo = ConversationCache.getInstance().update(sessionInfo, msg);
                if (conversationInfo != null) {
                    if (sessionInfo.isNew()) {
                        ConversationEventDispatcher.onConversationCreated(conversationInfo);
                    } else {
                        ConversationEventDispatcher.onConversationChanged(Collections.singletonList(conversationInfo));
                    }
                }
            }
        }

        // AI 流式状态超过占位状态时，先清理流式记录再通知
        if (aiStreamStatus.getValue() > NIMMessageAIStreamStatus.NIM_MESSAGE_AI_STREAM_STATUS_PLACEHOLDER.getValue()) {
            long startTime = AIStreamTracker.getInstance().getStartTime(message.getMessageClientId());
            android.support.v4.media.b.k("receive ModifyMsgNotify post, delta = ", SystemClock.elapsedRealtime() - startTime,
                    "AIStreamMessage");
            postAiStreamMessage(message);
        } else {
            NotificationCenter.notifyMessagesChanged(Collections.singletonList(message));
        }

    }

    /**
     * A general cleanUp runs first, then every per-message record for this client id is cleared:
     * status, chunks, callbacks and start time. Listeners are notified only after that, so they
     * never see stream state left for a finished message.
     */
    private static void postAiStreamMessage(IMMessageImpl message) {
        AIStreamTracker.getInstance().cleanUp();
        AIStreamTracker.getInstance().clearStatus(message.getMessageClientId());
        AIStreamTracker.getInstance().clearChunks(message.getMessageClientId());
        AIStreamTracker.getInstance().clearCallbacks(message.getMessageClientId());
        AIStreamTracker.getInstance().clearStartTime(message.getMessageClientId());

        NotificationCenter.notifyMessagesChanged(Collections.singletonList(message));
    }
}
