/*
 * Completes a client request to modify a message. The original request, found through findRequest,
 * supplies the uuid, the callback and any client antispam result; the response supplies the new
 * fields. The handler updates and saves the local message and refreshes the recent session and V2
 * conversation when it is the latest message, then posts a ModifyMessageResult to the callback.
 * Three cases end early, each posting a result when a callback exists: a server-shield antispam
 * verdict, a message that neither exists locally nor parses from the response, and a non-empty
 * server antispam text.
 */
package com.netease.nimlib.biz.message.handler;

import com.netease.nimlib.SdkState;
import com.netease.nimlib.biz.SyncTimeCache;
import com.netease.nimlib.biz.message.BizHandler;
import com.netease.nimlib.biz.request.message.ModifyMsgRequest;
import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.biz.response.message.ModifyMsgResponse;
import com.netease.nimlib.notify.NotificationCenter;
import com.netease.nimlib.notify.ResponseCallback;
import com.netease.nimlib.push.packet.field.FieldMap;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMClientAntispamOperateType;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MessagePacketParser;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.RecentSession;
import com.netease.nimlib.session.RecentSessionBuilder;
import com.netease.nimlib.util.StringUtil;
import com.netease.nimlib.v2.conversation.cache.ConversationCache;
import com.netease.nimlib.v2.conversation.model.ConversationData;
import com.netease.nimlib.v2.dispatch.ConversationEventDispatcher;
import com.netease.nimlib.v2.message.convert.IMMessageConverter;
import com.netease.nimlib.v2.message.model.LocalExtensionMessage;
import com.netease.nimlib.v2.message.model.result.ClientAntispamResult;
import com.netease.nimlib.v2.message.model.result.ModifyMessageResult;

import java.util.Collections;

/**
 * 修改消息的响应
 */
public class ModifyMsgResponseHandler extends BizHandler {

    @Override
    public void processResponse(BizResponse response) {
        // On failure only notifyFailure runs; no ModifyMessageResult is built for the callback.
        if (!response.isSuccess()) {
            notifyFailure(response, null);
            return;
        }
        ModifyMsgResponse resp = (ModifyMsgResponse) response;
        ModifyMsgRequest req = (ModifyMsgRequest) findRequest(response);
        ResponseCallback responseHandle = (ResponseCallback) (req.getCallback());
        ClientAntispamResult antispamResult = req.getAntispamResult();
        // 过滤掉服务器反垃圾的
        if (antispamResult != null && V2NIMClientAntispamOperateType.V2NIM_CLIENT_ANTISPAM_OPERATE_SERVER_SHIELD == antispamResult.getOperateType()) {
            if (responseHandle != null) {
                ModifyMessageResult result = new ModifyMessageResult(null,
                        V2NIMErrorCode.V2NIM_ERROR_CODE_CLIENT_ANTISPAM.getCode(), null, antispamResult);
                responseHandle.setResult(result);
                responseHandle.setCode(response.getResCode()).post();
            }
            return;
        }
        FieldMap reqPacket = req.getPacket();
        FieldMap respPacket = resp.getPacket();
        // The uuid comes from the request packet, not the response, so the lookup targets the
        // message the caller asked to edit.
        String uuid = reqPacket.getString(11);
        IMMessageImpl message = MsgDBHelper.queryMessageByUuid(uuid);
        // update records whether the row already exists. The save below then either updates it or
        // inserts the message parsed from the response.
        boolean update = message != null;
        if (message == null) {
            message = MessagePacketParser.parse(respPacket, false, false, getParseContext());
        }
        // Neither the database nor the response yielded a message, so an internal-error result is
        // posted and nothing is saved.
        if (message == null) {
            if (responseHandle != null) {
                ModifyMessageResult result = new ModifyMessageResult(null,
                        V2NIMErrorCode.V2NIM_ERROR_CODE_INTERNAL.getCode(), null, antispamResult);
                responseHandle.setResult(result);
                responseHandle.setCode(response.getResCode()).post();
            }
            return;
        }
        FieldMap packet = resp.getPacket();
        int subtype = packet.getInteger(41);
        String content = packet.getString(9);
        String attachStr = packet.getString(10);
        String remoteExt = packet.getString(15);
        long serverTime = packet.getLong(62);
        String modifyAccountId = packet.getString(63);
        String serverAntispamMsg = packet.getString(45);
        int resCode = response.getResCode();
        // A non-empty server antispam text counts as a refusal. The result carries the
        // server-antispam code and that text, and nothing is stored, not even the sync time.
        if (StringUtil.isNotEmpty(serverAntispamMsg)) {
            int newResCode = V2NIMErrorCode.V2NIM_ERROR_CODE_SERVER_ANTISPAM.getCode();
            if (responseHandle != null) {
                ModifyMessageResult result = new ModifyMessageResult(null, newResCode, serverAntispamMsg, antispamResult);
                responseHandle.setResult(result);
                android.support.v4.media.d_2.k(response, responseHandle);
            }
            return;
        }

        // Unlike the push handler, which tests a raw session type number, the super-team choice
        // here uses the message's session type enum.
        if (message.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
            SyncTimeCache.saveSuperTeamMsgModifyTime(serverTime);
        } else {
            SyncTimeCache.saveMsgModifyTime(serverTime);
        }
        // The same field overwrite as for a pushed edit; serverTime becomes the local modify time.
        // No staleness check is made before it.
        message.setSubtype(subtype);
        message.setContent(content);
        message.setAttachStr(attachStr);
        message.setRemoteExtensionStr(remoteExt);
        message.setModifyTime(serverTime);
        message.setModifyAccountId(modifyAccountId);
        MsgDBHelper.insertOrUpdateMessage(message, update);

        // Only when the edited message is the newest one in its session are the session list and
        // V2 conversation refreshed, with created or changed chosen by isNew.
        IMMessageImpl msg = MsgDBHelper.queryLatestMessage(message.getSessionId(), message.getSessionType().getValue());
        if (msg != null && uuid.equals(msg.getUuid())) { // 当前消息是最后一条消息，需要更新会话列表
            RecentSession sessionInfo = RecentSessionBuilder.fromMessage(message);
            NotificationCenter.notifyRecentSession(sessionInfo);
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
        // The result wraps the V2 conversion of the saved message with the response code. If the
        // conversion gives null, no result is set, but the call below still receives the response
        // and the callback.
        if (responseHandle != null) {
            ModifyMessageResult result = null;
            LocalExtensionMessage localExtensionMessage = IMMessageConverter.toV2Message(message);
            if (localExtensionMessage != null) {
                result = new ModifyMessageResult(
                    localExtensionMessage, resCode, serverAntispamMsg, antispamResult
                );
            }
            if (result != null) {
                responseHandle.setResult(result);
            }
            android.support.v4.media.d_2.k(response, responseHandle);
        }
    }

}
