/*
 * Implements the version-two message API: each public method checks a gate from the base service,
 * validates its arguments, and then either hands the work to a helper in the receipt package or
 * builds a protocol request itself and passes it to BizDispatcher. Results and errors go back
 * through the ResponseHandle returned by getResponseHandle(), set either directly with setResult
 * and reply or through replyError and replySuccess. Modify, thread-history, AI-regenerate and
 * AI-stop requests are assembled in this class. The two AI requests are wrapped in a BizCallback
 * that updates SessionManager state once the response reports success. Voice-to-text with a local
 * file uploads the file first and continues from the upload callback.
 */
package com.netease.nimlib.v2.conversationgroup;

import android.text.TextUtils;

import audio.AudioFileUtils;

import com.netease.nim.highavailable.enums.HAvailableFCSErrorCode;
import com.netease.nimlib.AccountManager;
import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.callback.BizCallback;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.request.modify.ModifyMessageRequest;
import com.netease.nimlib.biz.request.modify.SuperTeamModifyMessageRequest;
import com.netease.nimlib.biz.request.modify.TeamModifyMessageRequest;
import com.netease.nimlib.biz.request.thread.QueryThreadTalkHistoryRequest;
import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.biz.sender.ReadAckSender;
import com.netease.nimlib.invocation.ResponseHandle;
import com.netease.nimlib.log.core.base.NimLogger;
import com.netease.nimlib.net.upload.core.FileUploadCallback;
import com.netease.nimlib.net.upload.core.FileUploader;
import com.netease.nimlib.push.packet.builder.PacketBuilder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStatus;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.MessageKey;
import com.netease.nimlib.sdk.msg.model.NIMMessageAIConfig;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.QueryThreadTalkHistoryOption;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMCollection;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCustomAttachmentParser;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener;
import com.netease.nimlib.sdk.v2.message.V2NIMMessagePin;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageQuickComment;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt;
import com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceipt;
import com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceiptDetail;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAIConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageQuickCommentPushConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageTargetConfig;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMClientAntispamOperateType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAIRegenOpType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAIStreamStatus;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMQueryDirection;
import com.netease.nimlib.sdk.v2.message.option.V2NIMClearHistoryMessageOption;
import com.netease.nimlib.sdk.v2.message.option.V2NIMCollectionOption;
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption;
import com.netease.nimlib.sdk.v2.message.option.V2NIMThreadMessageListOption;
import com.netease.nimlib.sdk.v2.message.params.V2NIMAddCollectionParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageAIConfigParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageAIRegenParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageAIStreamStopParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageRevokeParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchExParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMModifyMessageParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMVoiceToTextParams;
import com.netease.nimlib.sdk.v2.message.result.V2NIMCollectionListResult;
import com.netease.nimlib.sdk.v2.message.result.V2NIMMessageSearchResult;
import com.netease.nimlib.sdk.v2.message.result.V2NIMModifyMessageResult;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;
import com.netease.nimlib.sdk.v2.message.result.V2NIMThreadMessageListResult;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.SessionManager;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.FileUtils;
import com.netease.nimlib.util.StringLongUtils;
import com.netease.nimlib.v2.protocol.request.AIRegenMessageRequest;
import com.netease.nimlib.v2.protocol.request.AIStreamStopRequest;
import com.netease.nimlib.v2.receipt.AntispamUtils;
import com.netease.nimlib.v2.receipt.CollectionOperations;
import com.netease.nimlib.v2.receipt.CustomAttachmentParserRegistry;
import com.netease.nimlib.v2.receipt.MessageDeleteOperations;
import com.netease.nimlib.v2.receipt.MessageListOperations;
import com.netease.nimlib.v2.receipt.MessagePinOperations;
import com.netease.nimlib.v2.receipt.MessageQueryOperations;
import com.netease.nimlib.v2.receipt.MessageReceiptHelper;
import com.netease.nimlib.v2.receipt.MessageSendOperations;
import com.netease.nimlib.v2.receipt.ModifyMessageParamsBuilder;
import com.netease.nimlib.v2.receipt.QuickCommentOperations;
import com.netease.nimlib.v2.receipt.convert.IMMessageConverter;
import com.netease.nimlib.v2.receipt.model.LocalExtensionMessage;
import com.netease.nimlib.v2.receipt.model.MessageReferUtil;
import com.netease.nimlib.v2.receipt.model.attachment.LocationAttachment;
import com.netease.nimlib.v2.message.result.ClientAntispamResultImpl;
import com.netease.nimlib.v2.message.result.SendMessageResultImpl;
import com.netease.nimlib.v2.message.result.ThreadMessageListResultImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Facade over the message helpers that keeps no fields of its own; per-call state lives in the
 * ResponseHandle obtained from the base class and in the singleton or static helpers it calls.
 */
public class V2NIMMessageServiceImpl extends BaseV2Service implements V2NIMMessageService {
    @Override
    public void cancelMessageAttachmentUpload(
            V2NIMMessage message,
            V2NIMSuccessCallback<Void> callback,
            V2NIMFailureCallback failureCallback
    ) {
        // Gated by checkV2ModeValid, like several other methods here, instead of checkApiUseValid;
        // on failure the method only logs and returns, so no result is set on the handle in this
        // body.
        String method = "cancelMessageAttachmentUpload";
        if (!checkV2ModeValid("V2NIMMessageService", method)) {
            NimLogger.error("V2NIMMessageService", method + " checkV2ModeValid failed");
            return;
        }
        // The message is passed to the static helper without any check in this method.
        MessageSendOperations.cancelAttachmentUpload(getResponseHandle(), message);
    }

    @Override
    public void sendMessage(
            V2NIMMessage message,
            String conversationId,
            V2NIMSendMessageParams sendOption,
            V2NIMSuccessCallback<V2NIMSendMessageResult> callback,
            V2NIMFailureCallback failureCallback,
            V2NIMProgressCallback progressCallback
    ) {
        String method = "sendMessage";
        // checkApiUseValid is the gate for most methods in this class; a false result ends the
        // call at once.
        if (!checkApiUseValid(method)) {
            return;
        }

        ResponseHandle handle = getResponseHandle();
        // A false return ends the call; the conversation id must pass this check before its type
        // and target id are parsed from it below.
        if (!MessageValidator.checkConversationId(handle, conversationId)) {
            return;
        }

        // The type is parsed before the option checks because the super-team rule below depends on
        // it.
        V2NIMConversationType type = V2NIMConversationIdUtil.conversationType(conversationId);
        // A null sendOption skips every option check and reaches MessageSendOperations as null.
        if (sendOption != null) {
            V2NIMMessageAIConfigParams aiConfigParams = sendOption.getAIConfig();
            // An AI config is optional, but when present it must report isValid(); otherwise the
            // call fails with INVALID_PARAMETER and the given text.
            if (aiConfigParams != null && !aiConfigParams.isValid()) {
                handle.setResult(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "aiConfigParams is invalid").reply();
                return;
            }

            V2NIMMessageTargetConfig targetConfig = sendOption.getTargetConfig();
            if (targetConfig != null && !targetConfig.isValid()) {
                handle.setResult(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "targetConfig is invalid").reply();
                return;
            }
            // Super-team sends reject a target config whose inclusive flag is false. Example: a
            // valid config with inclusive false passes in a team conversation but fails here when
            // the conversation id is of super-team type.
            if (targetConfig != null && !targetConfig.isInclusive() && type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
                handle.setResult(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "super team targetConfig inclusive can not be false").reply();
                return;
            }
        }
        String targetId = V2NIMConversationIdUtil.conversationTargetId(conversationId);
        // The reply slot is null because this is a plain send; type and target id come from the
        // conversation id parsed above.
        MessageSendOperations.getInstance().sendMessage(getResponseHandle(), message, null, type, targetId, sendOption);
    }

    @Override
    public void replyMessage(
            V2NIMMessage message,
            V2NIMMessage replyMessage,
            V2NIMSendMessageParams sendOption,
            V2NIMSuccessCallback<V2NIMSendMessageResult> callback,
            V2NIMFailureCallback failureCallback,
            V2NIMProgressCallback progressCallback
    ) {
        String method = "replyMessage";
        if (!checkApiUseValid(method)) {
            return;
        }
        ResponseHandle handle = getResponseHandle();
        // Only replyMessage is validated in this method; message and sendOption go to
        // MessageSendOperations unchecked.
        if (!MessageValidator.checkMessage(handle, replyMessage)) {
            return;
        }
        // Unlike sendMessage, conversation type and target id are null and the replied-to message
        // fills the third argument, so no conversation id is involved in this path.
        MessageSendOperations.getInstance().sendMessage(getResponseHandle(), message, replyMessage, null, null, sendOption);
    }

    @Override
    public void insertMessageToLocal(
            V2NIMMessage message,
            String conversationId,
            String senderId,
            long createTime,
            V2NIMSuccessCallback<V2NIMMessage> callback,
            V2NIMFailureCallback failureCallback) {
        String method = "insertMessageToLocal";
        if (!checkV2ModeValid("V2NIMMessageService", method)) {
            NimLogger.error("V2NIMMessageService", method + " checkV2ModeValid failed");
            return;
        }
        // conversationId, senderId and createTime are forwarded to the static helper without
        // checks in this method.
        MessageSendOperations.insertMessageToLocal(getResponseHandle(), message, conversationId, senderId, createTime);
    }

    @Override
    public void getMessageList(
            V2NIMMessageListOption queryOption,
            V2NIMSuccessCallback<List<V2NIMMessage>> callback,
            V2NIMFailureCallback failureCallback
    ) {
        String method = "getMessageList";
        if (!checkV2ModeValid("V2NIMMessageService", method)) {
            NimLogger.error("V2NIMMessageService", method + " checkV2ModeValid failed");
            return;
        }
        // queryOption is forwarded as given, null included, together with the current response
        // handle.
        MessageListOperations.getInstance().getMessages(getResponseHandle(), queryOption);
    }

    @Override
    public void clearHistoryMessage(V2NIMClearHistoryMessageOption option,
                                    V2NIMSuccessCallback<Void> callback,
                                    V2NIMFailureCallback failureCallback
    ) {
        String method = "clearHistoryMessage";
        if (!checkApiUseValid(method)) {
            return;
        }
        // Clearing history uses the API gate, unlike getMessageList; the option object is not
        // inspected here.
        MessageDeleteOperations.getInstance().clearHistoryMessage(getResponseHandle(), option);
    }

    @Override
    public void getMessageListByIds(
            List<String> messageClientIds,
            V2NIMSuccessCallback<List<V2NIMMessage>> callback,
            V2NIMFailureCallback failureCallback
    ) {
        String method = "getMessageListByIds";
        if (!checkV2ModeValid("V2NIMMessageService", method)) {
            NimLogger.error("V2NIMMessageService", method + " checkV2ModeValid failed");
            return;
        }
        // The id list is not checked here, so null or empty lists reach the static query helper as
        // they are.
        MessageQueryOperations.getMessageListByIds(getResponseHandle(), messageClientIds);
    }

    @Override
    public void getMessageListByRefers(
            List<V2NIMMessageRefer> messageRefers,
            V2NIMSuccessCallback<List<V2NIMMessage>> callback,
            V2NIMFailureCallback failureCallback
    ) {
        String method = "getMessageListByRefers";
        if (!checkV2ModeValid("V2NIMMessageService", method)) {
            NimLogger.error("V2NIMMessageService", method + " checkV2ModeValid failed");
            return;
        }
        // Same pattern as getMessageListByIds, keyed by message refers instead of client ids.
        MessageQueryOperations.getMessageListByRefers(getResponseHandle(), messageRefers);
    }

    @Override
    public void sendP2PMessageReceipt(V2NIMMessage message, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        String method = "sendP2PMessageReceipt";
        if (!checkApiUseValid(method)) {
            return;
        }
        // The receipt methods share one shape: API gate, then a static MessageReceiptHelper call
        // given the current handle; arguments such as the message, accountId or the id set are not
        // checked in this class.
        MessageReceiptHelper.sendP2PMessageReceipt(getResponseHandle(), message);
    }

    @Override
    public void getP2PMessageReceipt(String accountId, V2NIMSuccessCallback<V2NIMP2PMessageReadReceipt> callback, V2NIMFailureCallback failureCallback) {
        String method = "getP2PMessageReceipt";
        if (!checkApiUseValid(method)) {
            return;
        }
        MessageReceiptHelper.getP2PMessageReceipt(getResponseHandle(), accountId);
    }

    @Override
    public void sendTeamMessageReceipts(List<V2NIMMessage> messages, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        String method = "sendTeamMessageReceipts";
        if (!checkApiUseValid(method)) {
            return;
        }
        MessageReceiptHelper.sendTeamMessageReceipts(getResponseHandle(), messages);
    }

    @Override
    public void getTeamMessageReceipts(List<V2NIMMessage> messages, V2NIMSuccessCallback<List<V2NIMTeamMessageReadReceipt>> callback, V2NIMFailureCallback failureCallback) {
        String method = "getTeamMessageReceipts";
        if (!checkApiUseValid(method)) {
            return;
        }
        MessageReceiptHelper.getTeamMessageReceipts(getResponseHandle(), messages);
    }

    @Override
    public void getTeamMessageReceiptDetail(V2NIMMessage message, Set<String> accountIds, V2NIMSuccessCallback<V2NIMTeamMessageReadReceiptDetail> callback, V2NIMFailureCallback failureCallback) {
        String method = "getTeamMessageReceiptDetail";
        if (!checkApiUseValid(method)) {
            return;
        }
        MessageReceiptHelper.getTeamMessageReceiptDetail(getResponseHandle(), message, accountIds);
    }

    @Override
    public boolean isPeerRead(V2NIMMessage message) {
        // Returns its answer synchronously and, unlike the receipt calls above, skips both gate
        // checks; the handle is still passed to the helper.
        return MessageReceiptHelper.isPeerRead(getResponseHandle(), message);
    }

    /**
     * Validates an edit in a fixed order and only sends it when something actually changes: null
     * arguments, sending state, message validity, sender and receiver ids, params validity, P2P
     * ownership, message type, attachment kind, presence in the local database, then the change
     * test. Each rejection replies INVALID_PARAMETER with its own text. The request class follows
     * the conversation type, and client-side antispam may rewrite the text or stop the call before
     * dispatch.
     */
    @Override
    public void modifyMessage(V2NIMMessage message, V2NIMModifyMessageParams params, V2NIMSuccessCallback<V2NIMModifyMessageResult> callback, V2NIMFailureCallback failureCallback) {
        String method = "modifyMessage";
        if (!checkApiUseValid(method)) {
            return;
        }
        // Checked before anything is read from message or params, since every later step
        // dereferences both.
        if (message == null || params == null) {
            replyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "message or params is null");
            return;
        }
        ResponseHandle handle = getResponseHandle();
        // Only messages whose sending state is SUCCEEDED may be edited; messages in any other
        // sending state are rejected before any database lookup.
        if (message.getSendingState() != V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED) {
            replyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "can not modify message which is not sent successfully");
            return;
        }
        if (!MessageValidator.checkMessage(handle, message, true)) {
            return;
        }
        // Null and empty strings both count as missing here, as TextUtils.isEmpty treats them
        // alike.
        if (TextUtils.isEmpty(message.getSenderId()) || TextUtils.isEmpty(message.getReceiverId())) {
            replyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "senderId or receiverId is empty");
            return;
        }
        if (!params.isValid()) {
            replyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "params is invalid");
            return;
        }
        V2NIMConversationType v2NIMConversationType = message.getConversationType();
        // In P2P conversations only messages sent by the logged-in account may be edited; team and
        // super-team messages skip this sender check in this method.
        if (v2NIMConversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
            if (!TextUtils.equals(message.getSenderId(), AccountManager.getAccount())) {
                replyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "senderId is invalid");
                return;
            }
        }

        V2NIMMessageType messageType = message.getMessageType();
        // Notification, AV-chat and robot messages are rejected outright; every other type
        // continues to the attachment rule.
        if (messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_NOTIFICATION
                || messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_AVCHAT
                || messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_ROBOT) {
            replyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "message type is invalid");
            return;
        }

        V2NIMMessageAttachment attachment = params.getAttachment();
        // An attachment in params is only allowed for location and custom messages. Custom
        // messages accept any attachment class, while location messages need a LocationAttachment
        // that passes isValid(). A null attachment skips these checks for every type.
        if (attachment != null) {
            if (!(messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_LOCATION
                || messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM)) {
                replyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "attachment can not be modified for this message type");
                return;
            } else {
                if (messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_LOCATION) {
                    if (!(attachment instanceof LocationAttachment)) {
                        replyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "messageType is V2NIM_MESSAGE_TYPE_LOCATION but attachment is not V2NIMMessageLocationAttachment");
                        return;
                    }
                    if (!((LocationAttachment) attachment).isValid()) {
                        replyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "location attachment is invalid");
                        return;
                    }
                }
            }
        }

        // The database id is looked up by client id; 0 means no stored row, so edits are limited
        // to messages present locally.
        long id = MsgDBHelper.queryMessageIdByUuid(message.getMessageClientId());
        if (id == 0L) {
            replyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "message not exist");
            return;
        }

        // 至少有一个字段发生变化才发起修改
        boolean modified = false;
        // Each field left null in params counts as unchanged. Example: params carrying text "hi"
        // for a message whose text is already "hi", with no subtype, attachment or server
        // extension, leaves modified false and the call fails with "params no changed".
        if (params.getSubType() != null) {
            if (params.getSubType() != message.getSubType()) {
                modified = true;
            }
        }

        if (params.getText() != null) {
            if (!TextUtils.equals(params.getText(), message.getText())) {
                modified = true;
            }
        }

        // A new attachment counts as a change only when the stored message also has one and the
        // two raw strings differ.
        if (attachment != null && message.getAttachment() != null) {
            if (!TextUtils.equals(attachment.getRaw(), message.getAttachment().getRaw())) {
                modified = true;
            }
        }

        if (params.getServerExtension() != null) {
            if (!TextUtils.equals(params.getServerExtension(), message.getServerExtension())) {
                modified = true;
            }
        }

        if (!modified) {
            replyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "params no changed");
            return;
        }

        // Team and super-team conversations get their own request subclasses; P2P and any other
        // type use the base ModifyMessageRequest.
        ModifyMessageRequest req;
        if (v2NIMConversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
            req = new TeamModifyMessageRequest();
        } else if (v2NIMConversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
            req = new SuperTeamModifyMessageRequest();
        } else {
            req = new ModifyMessageRequest();
        }
        // fromV2Api is set and the handle attached before dispatch, the same two steps used for
        // the thread-history request below.
        req.setFromV2Api(true);
        req.setResponseHandle(handle);

        LocalAntiSpamResult localAntiSpamResult = null;
        // Local antispam runs only when params enable it and AntispamUtils accepts this message
        // type; the check uses the new text from params and the caller's replacement string.
        if (params.isClientAntispamEnabled() && AntispamUtils.supportsClientAntispam(messageType)) {
            localAntiSpamResult = NIMClient.getService(MsgService.class).checkLocalAntiSpam(params.getText(), params.getClientAntispamReplace());
            NimLogger.debug("V2NIMMessageService", method + " checkLocalAntiSpam localAntiSpamResult: " + localAntiSpamResult);

            // When fromLocalResult gives null, nothing is attached and the edit proceeds with the
            // text unchanged.
            ClientAntispamResultImpl clientAntispamResult = ClientAntispamResultImpl.fromLocalResult(localAntiSpamResult, params.getText());
            if (clientAntispamResult != null) {
                req.setClientAntispamResult(clientAntispamResult);
                // REPLACE overwrites the text in the caller's params object in place, so the
                // builder below reads the replaced text.
                if (clientAntispamResult.getOperateType() == V2NIMClientAntispamOperateType.V2NIM_CLIENT_ANTISPAM_OPERATE_REPLACE) {
                    params.setText(clientAntispamResult.getReplacedText());
                } else if (clientAntispamResult.getOperateType() == V2NIMClientAntispamOperateType.V2NIM_CLIENT_ANTISPAM_OPERATE_CLIENT_SHIELD) {
                    // CLIENT_SHIELD stops the edit before dispatch: the handle gets a
                    // SendMessageResultImpl holding the original message and the antispam result,
                    // plus the CLIENT_ANTISPAM code with the text in the error message, and no
                    // request is sent.
                    SendMessageResultImpl result = new SendMessageResultImpl(message, "", clientAntispamResult);
                    int code = V2NIMErrorCode.V2NIM_ERROR_CODE_CLIENT_ANTISPAM.getCode();
                    handle.setData(result);
                    handle.setResult(code, "V2NIM_CLIENT_ANTISPAM_OPERATE_CLIENT_SHIELD: " + params.getText());
                    handle.reply();
                    return;
                }
            }
        }
        // Modify params are built from the original message, the possibly rewritten params and the
        // raw local antispam result, which is null when antispam did not run.
        req.setModifyParams(ModifyMessageParamsBuilder.build(message, params, localAntiSpamResult));
        BizDispatcher.getInstance().send(req);
    }

    @Override
    public void revokeMessage(V2NIMMessage message, V2NIMMessageRevokeParams params, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        String method = "revokeMessage";
        if (!checkApiUseValid(method)) {
            return;
        }
        // Revocation uses the API gate and passes message and params on unchecked.
        MessageDeleteOperations.getInstance().revokeMessage(getResponseHandle(), message, params);
    }

    @Override
    public void searchCloudMessages(V2NIMMessageSearchParams params, V2NIMSuccessCallback<List<V2NIMMessage>> callback, V2NIMFailureCallback failureCallback) {
        String method = "searchCloudMessages";
        if (!checkApiUseValid(method)) {
            return;
        }
        // Cloud and local searches share the API gate and pass their params object straight to
        // MessageQueryOperations.
        MessageQueryOperations.searchCloudMessages(getResponseHandle(), params);
    }

    @Override
    public void searchCloudMessagesEx(V2NIMMessageSearchExParams params, V2NIMSuccessCallback<V2NIMMessageSearchResult> callback, V2NIMFailureCallback failureCallback) {
        String method = "searchCloudMessagesEx";
        if (!checkApiUseValid(method)) {
            return;
        }
        MessageQueryOperations.searchCloudMessagesEx(getResponseHandle(), params);
    }

    @Override
    public void searchLocalMessages(V2NIMMessageSearchExParams params, V2NIMSuccessCallback<V2NIMMessageSearchResult> callback, V2NIMFailureCallback failureCallback) {
        String method = "searchLocalMessages";
        if (!checkApiUseValid(method)) {
            return;
        }
        MessageQueryOperations.searchLocalMessages(getResponseHandle(), params);
    }

    /**
     * Chooses between deleteLocalMessage and deleteMessage. With resetSessionUnreadCount true,
     * deleteLocalMessage is used for any message; otherwise a message with no server id takes
     * deleteLocalMessage and every other case, a null message included, takes deleteMessage.
     */
    @Override
    public void deleteMessage(
            V2NIMMessage message,
            String serverExtension,
            boolean resetSessionUnreadCount,
            V2NIMSuccessCallback<Void> callback,
            V2NIMFailureCallback failureCallback
    ) {
        String method = "deleteMessage";
        if (!checkV2ModeValid("V2NIMMessageService", method)) {
            NimLogger.error("V2NIMMessageService", method + " checkV2ModeValid failed");
            return;
        }
        if (resetSessionUnreadCount) {
            MessageDeleteOperations.getInstance().deleteLocalMessage(getResponseHandle(), message, serverExtension);
        } else {
            // Example: with the flag false, a message whose server id is null or empty goes to
            // deleteLocalMessage, while one whose server id is set goes to deleteMessage.
            if (message != null && TextUtils.isEmpty(message.getMessageServerId())) {
                // 本地删除
                MessageDeleteOperations.getInstance().deleteLocalMessage(getResponseHandle(), message, serverExtension);
            } else {
                MessageDeleteOperations.getInstance().deleteMessage(getResponseHandle(), message, serverExtension);
            }
        }
    }

    @Override
    public void deleteMessages(List<V2NIMMessage> messages, String serverExtension, boolean resetSessionUnreadCount, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        String method = "deleteMessages";
        if (!checkV2ModeValid("V2NIMMessageService", method)) {
            NimLogger.error("V2NIMMessageService", method + " checkV2ModeValid failed");
            return;
        }
        // A null or empty list is rejected before the flag is read; unlike deleteMessage, no
        // per-message server-id test is made, so the flag alone picks the operation.
        if (CollectionUtils.isEmpty(messages)) {
            getResponseHandle().setResult(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "List<V2NIMMessage> messages is empty: " + messages).reply();
            return;
        }
        if (resetSessionUnreadCount) {
            MessageDeleteOperations.getInstance().deleteLocalMessages(getResponseHandle(), messages, serverExtension);
        } else {
            MessageDeleteOperations.getInstance().deleteMessages(getResponseHandle(), messages, serverExtension);
        }
    }

    @Override
    public void getPinnedMessageList(String conversationId, V2NIMSuccessCallback<List<V2NIMMessagePin>> callback, V2NIMFailureCallback failureCallback) {
        String method = "getPinnedMessageList";
        if (!checkApiUseValid(method)) {
            return;
        }
        // The conversation id is passed unchecked to conversationPin together with the handle.
        MessagePinOperations.getInstance().conversationPin(getResponseHandle(), conversationId);
    }

    @Override
    public void pinMessage(V2NIMMessage message, String serverExtension, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        String method = "pinMessage";
        if (!checkApiUseValid(method)) {
            return;
        }
        MessagePinOperations.getInstance().pinMessage(getResponseHandle(), message, serverExtension);
    }

    @Override
    public void unpinMessage(V2NIMMessageRefer messageRefer, String serverExtension, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        String method = "unpinMessage";
        if (!checkApiUseValid(method)) {
            return;
        }
        // Unpinning is keyed by a message refer rather than a full message and goes through
        // referMessage.
        MessagePinOperations.getInstance().referMessage(getResponseHandle(), messageRefer, serverExtension);
    }

    @Override
    public void updatePinMessage(V2NIMMessage message, String serverExtension, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        String method = "updatePinMessage";
        if (!checkApiUseValid(method)) {
            return;
        }
        // Updating a pin goes through linkMessage with the full message and the new server
        // extension.
        MessagePinOperations.getInstance().linkMessage(getResponseHandle(), message, serverExtension);
    }

    @Override
    public void addQuickComment(V2NIMMessage message, long index, String comment, V2NIMMessageQuickCommentPushConfig quickCommentPushConfig, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        String method = "addQuickComment";
        if (!checkApiUseValid(method)) {
            return;
        }
        // index and comment reach the static helper unchecked; removal below is keyed by a refer
        // and takes the same index and comment.
        QuickCommentOperations.addQuickComment(getResponseHandle(), message, index, comment, quickCommentPushConfig);
    }

    @Override
    public void removeQuickComment(V2NIMMessageRefer messageRefer, long index, String comment, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        String method = "removeQuickComment";
        if (!checkApiUseValid(method)) {
            return;
        }
        QuickCommentOperations.removeQuickComment(getResponseHandle(), messageRefer, index, comment);
    }

    @Override
    public void getQuickCommentList(List<V2NIMMessage> messages, V2NIMSuccessCallback<Map<String, List<V2NIMMessageQuickComment>>> callback, V2NIMFailureCallback failureCallback) {
        String method = "getQuickCommentList";
        if (!checkApiUseValid(method)) {
            return;
        }
        QuickCommentOperations.getQuickCommentList(getResponseHandle(), messages);
    }

    /**
     * Builds a thread view purely from the local database: the root is looked up by client id,
     * replies are queried for that root, and the result is answered with replySuccess without any
     * server request.
     */
    @Override
    public void getLocalThreadMessageList(V2NIMMessageRefer messageRefer, V2NIMSuccessCallback<V2NIMThreadMessageListResult> callback, V2NIMFailureCallback failureCallback) {
        String method = "getLocalThreadMessageList";
        if (!checkApiUseValid(method)) {
            return;
        }
        // Any refer failing MessageReferUtil.isValid is rejected here, before any database access.
        if (!MessageReferUtil.isValid(messageRefer)) {
            replyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "messageRefer is null");
            return;
        }

        IMMessageImpl threadRootMsg = MsgDBHelper.queryMessageByUuid(messageRefer.getMessageClientId());
        // The root may be absent locally; the null case is handled after the replies are read,
        // since the fallback can use a reply.
        V2NIMMessage threadRoot = IMMessageConverter.toV2Message(threadRootMsg);

        List<V2NIMMessage> threadReplyList = new ArrayList<>();
        V2NIMConversationType conversationType = messageRefer.getConversationType();
        String conversationId = messageRefer.getConversationId();
        // The reply query takes the root's client id plus the conversation converted to a target
        // id and a v1 session type.
        List<IMMessageImpl> threadReplyMsgs = MsgDBHelper.queryReplyMsgList(
                messageRefer.getMessageClientId(),
                V2NIMConversationIdUtil.conversationTargetId(conversationId),
                V2NIMConversationIdUtil.sessionTypeV1(conversationType));
        V2NIMMessage lastReply = null;
        int count = 0;
        long time = 0;
        // A null or empty reply list leaves count 0 and time 0 in the result.
        if (threadReplyMsgs != null && !threadReplyMsgs.isEmpty()) {
            for (IMMessageImpl threadReply : threadReplyMsgs) {
                V2NIMMessage reply = IMMessageConverter.toV2Message(threadReply);
                threadReplyList.add(reply);
                // lastReply keeps the first converted reply only; its thread-root refer is the
                // preferred fallback below.
                if (lastReply == null) {
                    lastReply = reply;
                }
            }
            count = threadReplyMsgs.size();
            // count is the number of stored replies and time is the create time of the list's
            // final element. Example: three replies created at 100, 200 and 300 in that list order
            // give count 3 and time 300.
            time = threadReplyList.get(count - 1).getCreateTime();
        }
        // 本地没有根消息时，根据回复或引用构造根消息
        if (threadRoot == null) {
            // A reply's own thread-root refer is preferred over the requested refer when
            // rebuilding the root.
            if (lastReply != null) {
                threadRoot = MessageReferUtil.toMessage(lastReply.getThreadRoot());
            } else {
                threadRoot = MessageReferUtil.toMessage(messageRefer);
            }
        }

        // The result combines root, time, count and the full reply list, with no paging.
        V2NIMThreadMessageListResult result = new ThreadMessageListResultImpl(threadRoot, time, count, threadReplyList);
        replySuccess(result);
    }

    /**
     * Queries thread history from the server by turning the V2 option into the older MessageKey
     * and QueryThreadTalkHistoryOption types and dispatching a QueryThreadTalkHistoryRequest.
     */
    @Override
    public void getThreadMessageList(V2NIMThreadMessageListOption option, V2NIMSuccessCallback<V2NIMThreadMessageListResult> callback, V2NIMFailureCallback failureCallback) {
        String method = "getThreadMessageList";
        if (!checkApiUseValid(method)) {
            return;
        }
        ResponseHandle handle = getResponseHandle();
        // Null and invalid options are rejected separately so the error text tells them apart; the
        // refer is read only after isValid() passes.
        if (option == null) {
            handle.setResult(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "threadMessageListOption is null").reply();
            return;
        }
        if (!option.isValid()) {
            handle.setResult(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "threadMessageListOption is invalid").reply();
            return;
        }
        V2NIMMessageRefer messageRefer = option.getMessageRefer();

        // The key carries the v1 session type and the refer's ids and time; the server id string
        // is parsed with 0L as the fallback value.
        MessageKey messageKey = new MessageKey(
                V2NIMConversationIdUtil.sessionTypeV1(messageRefer.getConversationType()),
                messageRefer.getSenderId(),
                messageRefer.getReceiverId(),
                messageRefer.getCreateTime(),
                StringLongUtils.parseLong(messageRefer.getMessageServerId(), 0L),
                messageRefer.getMessageClientId()
        );
        // Begin time, end time and limit are copied one to one from the V2 option.
        QueryThreadTalkHistoryOption queryOption = new QueryThreadTalkHistoryOption();
        queryOption.setFromTime(option.getBeginTime());
        queryOption.setToTime(option.getEndTime());
        queryOption.setLimit(option.getLimit());

        // Only DESC maps to QUERY_OLD; every other direction value, null included, maps to
        // QUERY_NEW.
        QueryDirectionEnum queryDirection = option.getDirection() == V2NIMQueryDirection.V2NIM_QUERY_DIRECTION_DESC
                  ? QueryDirectionEnum.QUERY_OLD
                  : QueryDirectionEnum.QUERY_NEW;
        queryOption.setDirection(queryDirection);
        // The excluded server id uses the same parse with 0L as fallback.
        queryOption.setExcludeMessageServerId(StringLongUtils.parseLong(option.getExcludeMessageServerId(), 0L));
        // Persist is set to true for every request; the V2 option offers no way to turn it off.
        queryOption.setPersist(true);

        QueryThreadTalkHistoryRequest request = new QueryThreadTalkHistoryRequest(messageKey, queryOption);
        request.setFromV2Api(true);
        request.setResponseHandle(getResponseHandle());
        BizDispatcher.getInstance().send(request);
    }

    /**
     * Asks the server to regenerate an AI message. The AI config comes from the stored copy when
     * one exists, else from the passed message; either way a missing config or a status of
     * placeholder or streaming rejects the call. Params are validated after that, an update of a
     * message carrying the delete tag is refused, and the packet is sent inside a BizCallback.
     */
    @Override
    public void regenAIMessage(V2NIMMessage message, V2NIMMessageAIRegenParams regenParams, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        String method = "regenAIMessage";
        if (!checkApiUseValid(method)) {
            return;
        }
        String accountId;
        if (message == null) {
            NimLogger.error("V2NIMMessageService", method + " message is null");
            replyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), method + " message is null");
            return;
        }
        // The stored copy is consulted first, so when the message is stored the database's AI
        // status, not the caller's object, decides the streaming check.
        IMMessageImpl local = MsgDBHelper.queryMessageByUuid(message.getMessageClientId());
        if (local != null) {
            NIMMessageAIConfig aiConfig = local.getAIConfig();
            if (aiConfig == null) {
                NimLogger.error("V2NIMMessageService", method + " msg is not AI Message");
                replyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), method + " msg is not AI Message");
                return;
            }
            accountId = aiConfig.getAccountId();
            NIMMessageAIStreamStatus streamStatus = aiConfig.getAIStreamStatus();
            // A message still in placeholder or streaming state gets MISUSE rather than
            // INVALID_PARAMETER.
            if (streamStatus == NIMMessageAIStreamStatus.NIM_MESSAGE_AI_STREAM_STATUS_PLACEHOLDER || streamStatus == NIMMessageAIStreamStatus.NIM_MESSAGE_AI_STREAM_STATUS_STREAMING) {
                NimLogger.error("V2NIMMessageService", method + " msg is streaming");
                replyError(V2NIMErrorCode.V2NIM_ERROR_CODE_MISUSE.getCode(), method + " msg is streaming");
                return;
            }
        } else {
            NimLogger.debug("V2NIMMessageService", method + " local msg is not exist");
            // Without a stored copy, the same rules are applied to the V2 config on the passed
            // message, using the V2 enum values.
            V2NIMMessageAIConfig aiConfig = message.getAIConfig();
            if (aiConfig == null) {
                NimLogger.error("V2NIMMessageService", method + " msg is not AI Message");
                replyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), method + " msg is not AI Message");
                return;
            }
            accountId = aiConfig.getAccountId();
            V2NIMMessageAIStreamStatus streamStatus = aiConfig.getAIStreamStatus();
            if (streamStatus == V2NIMMessageAIStreamStatus.V2NIM_MESSAGE_AI_STREAM_STATUS_PLACEHOLDER || streamStatus == V2NIMMessageAIStreamStatus.V2NIM_MESSAGE_AI_STREAM_STATUS_STREAMING) {
                NimLogger.error("V2NIMMessageService", method + " msg is streaming");
                replyError(V2NIMErrorCode.V2NIM_ERROR_CODE_MISUSE.getCode(), method + " msg is streaming");
                return;
            }
        }

        if (regenParams == null) {
            NimLogger.error("V2NIMMessageService", method + " params is null");
            replyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), method + " params is null");
            return;
        }
        if (!regenParams.isValid()) {
            NimLogger.error("V2NIMMessageService", method + " params is invalid");
            replyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), method + " params is invalid");
            return;
        }
        String messageClientId = message.getMessageClientId();
        // Only the UPDATE operation is refused for a message with the delete tag, with
        // RESOURCE_NOT_EXIST; other operation types continue.
        if (MsgDBHelper.hasDeleteTag(messageClientId) && regenParams.getOperationType() == V2NIMMessageAIRegenOpType.V2NIM_MESSAGE_AI_REGEN_OP_UPDATE) {
            NimLogger.error("V2NIMMessageService", method + " message is deleted");
            replyError(V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST.getCode(), method + " message is deleted");
            return;
        }

        String senderId = message.getSenderId();
        String receiverId = message.getReceiverId();
        String messageServerId = message.getMessageServerId();
        long createTime = message.getCreateTime();
        // 会话类型：1 单聊，2 群，3 超大群，其他为 0
        int sessionType = 0;
        if (message.getConversationType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
            sessionType = 1;
        } else if (message.getConversationType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
            sessionType = 2;
        } else if (message.getConversationType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
            sessionType = 3;
        }
        // The operation type's numeric value goes into the packet as field 8.
        int operationType = regenParams.getOperationType().getValue();
        V2NIMMessageRefer threadReply = message.getThreadReply();

        // Fields 1 to 8 are put for every request; accountId in field 3 is the AI account from
        // whichever config was chosen above. Example: a team message gives sessionType 2 in field
        // 7.
        PacketBuilder packetBuilder = new PacketBuilder();
        packetBuilder.put(1, senderId);
        packetBuilder.put(2, receiverId);
        packetBuilder.put(3, accountId);
        packetBuilder.put(4, messageServerId);
        packetBuilder.put(5, messageClientId);
        packetBuilder.put(6, createTime);
        packetBuilder.put(7, sessionType);
        packetBuilder.put(8, operationType);
        // Fields 9 to 13 describe the thread-reply refer and are added only when the message has
        // one.
        if (threadReply != null) {
            packetBuilder.put(9, threadReply.getSenderId());
            packetBuilder.put(10, threadReply.getReceiverId());
            packetBuilder.put(11, threadReply.getCreateTime());
            packetBuilder.put(12, threadReply.getMessageServerId());
            packetBuilder.put(13, threadReply.getMessageClientId());
        }
        BaseRequest request = new AIRegenMessageRequest(packetBuilder);
        request.setResponseHandle(getResponseHandle());
        // The callback first runs the default BizCallback handling via super.onResponse, then,
        // only on success, calls SessionManager.onAIMessageRegen with the client id.
        BizCallback callback1 = new BizCallback(request) {
            @Override
            public void onResponse(BizResponse response) {
                super.onResponse(response);
                if (response.isSuccess()) {
                    SessionManager.getInstance().onAIMessageRegen(messageClientId);
                }
            }
        };
        // The callback, not the bare request, is handed to the dispatcher so the success hook
        // runs.
        BizDispatcher.getInstance().send(callback1);
    }

    /**
     * Asks the server to stop an AI stream. Unlike regenAIMessage it reads the AI config only from
     * the passed message, with no database lookup and no streaming-status check, and on success it
     * clears this message's streaming state in SessionManager.
     */
    @Override
    public void stopAIStreamMessage(V2NIMMessage message, V2NIMMessageAIStreamStopParams streamStopParams, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        String method = "stopAIStreamMessage";
        if (!checkApiUseValid(method)) {
            return;
        }
        if (message == null) {
            NimLogger.error("V2NIMMessageService", method + " message is null");
            replyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), method + " message is null");
            return;
        }
        V2NIMMessageAIConfig aiConfig = message.getAIConfig();
        if (aiConfig == null) {
            NimLogger.error("V2NIMMessageService", method + " message is not AI Message");
            replyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), method + " message is not AI Message");
            return;
        }
        if (streamStopParams == null) {
            NimLogger.error("V2NIMMessageService", method + " params is null");
            replyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), method + " params is null");
            return;
        }
        if (!streamStopParams.isValid()) {
            NimLogger.error("V2NIMMessageService", method + " params is invalid");
            replyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), method + " params is invalid");
            return;
        }
        String messageClientId = message.getMessageClientId();
        String messageServerId = message.getMessageServerId();
        // 会话类型：1 单聊，2 群，3 超大群，其他为 0
        int sessionType = 0;
        if (message.getConversationType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
            sessionType = 1;
        } else if (message.getConversationType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
            sessionType = 2;
        } else if (message.getConversationType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
            sessionType = 3;
        }
        String senderId = message.getSenderId();
        String receiverId = message.getReceiverId();
        String accountId = aiConfig.getAccountId();
        int operationType = streamStopParams.getOperationType().getValue();
        String updateContent = streamStopParams.getUpdateContent();

        // Field order differs from the regenerate packet: server id and client id come first,
        // fields 9 and 10 are not put, and the create time goes in field 11.
        PacketBuilder packetBuilder = new PacketBuilder();
        packetBuilder.put(1, messageServerId);
        packetBuilder.put(2, messageClientId);
        packetBuilder.put(3, sessionType);
        packetBuilder.put(4, senderId);
        packetBuilder.put(5, receiverId);
        packetBuilder.put(6, accountId);
        packetBuilder.put(7, operationType);
        packetBuilder.put(8, updateContent);
        packetBuilder.put(11, message.getCreateTime());
        BaseRequest request = new AIStreamStopRequest(packetBuilder);
        request.setResponseHandle(getResponseHandle());
        BizCallback callback1 = new BizCallback(request) {
            @Override
            public void onResponse(BizResponse response) {
                super.onResponse(response);
                if (response.isSuccess()) {
                    // On success the client-id keyed entries are dropped: the streaming message
                    // first, then after flushStreamingMessages, which takes no id, the chunk
                    // cache, timeout and listener for this message.
                    SessionManager.getInstance().removeStreamingMessage(messageClientId);
                    SessionManager.getInstance().flushStreamingMessages();
                    SessionManager.getInstance().removeStreamChunkCache(messageClientId);
                    SessionManager.getInstance().removeStreamTimeout(messageClientId);
                    SessionManager.getInstance().removeStreamListener(messageClientId);
                }
            }
        };
        BizDispatcher.getInstance().send(callback1);
    }

    @Override
    public void addCollection(V2NIMAddCollectionParams params, V2NIMSuccessCallback<V2NIMCollection> callback, V2NIMFailureCallback failureCallback) {
        String method = "addCollection";
        if (!checkApiUseValid(method)) {
            return;
        }
        // The collection methods share one shape: API gate, then a static CollectionOperations
        // call with the handle; params, options and lists are not checked here.
        CollectionOperations.addCollection(getResponseHandle(), params);
    }

    @Override
    public void getCollectionListByOption(V2NIMCollectionOption option, V2NIMSuccessCallback<List<V2NIMCollection>> callback, V2NIMFailureCallback failureCallback) {
        String method = "getCollectionListByOption";
        if (!checkApiUseValid(method)) {
            return;
        }
        CollectionOperations.getCollectionListByOption(getResponseHandle(), option);
    }

    @Override
    public void getCollectionListExByOption(V2NIMCollectionOption option, V2NIMSuccessCallback<V2NIMCollectionListResult> callback, V2NIMFailureCallback failureCallback) {
        String method = "getCollectionListExByOption";
        if (!checkApiUseValid(method)) {
            return;
        }
        CollectionOperations.getCollectionListExByOption(getResponseHandle(), option);
    }

    @Override
    public void removeCollections(List<V2NIMCollection> collections, V2NIMSuccessCallback<Integer> callback, V2NIMFailureCallback failureCallback) {
        String method = "removeCollections";
        if (!checkApiUseValid(method)) {
            return;
        }
        CollectionOperations.removeCollections(getResponseHandle(), collections);
    }

    @Override
    public void updateCollectionExtension(V2NIMCollection collection, String serverExtension, V2NIMSuccessCallback<V2NIMCollection> callback, V2NIMFailureCallback failureCallback) {
        String method = "updateCollectionExtension";
        if (!checkApiUseValid(method)) {
            return;
        }
        CollectionOperations.updateCollectionExtension(getResponseHandle(), collection, serverExtension);
    }

    /**
     * Updates only the local extension of a stored message and replies with the same object the
     * caller passed in, now carrying the new value.
     */
    @Override
    public void updateMessageLocalExtension(V2NIMMessage message, String localExtension, V2NIMSuccessCallback<V2NIMMessage> callback, V2NIMFailureCallback failureCallback) {
        String method = "updateMessageLocalExtension";
        if (!checkV2ModeValid("V2NIMMessageService", method)) {
            NimLogger.error("V2NIMMessageService", method + " checkV2ModeValid failed");
            return;
        }
        if (!MessageValidator.checkMessage(getResponseHandle(), message)) {
            return;
        }
        // Only null is rejected; an empty string is accepted and passed on like any other value.
        if (localExtension == null) {
            getResponseHandle().setResult(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "localExtension is null").reply();
            return;
        }

        ResponseHandle handle = getResponseHandle();
        IMMessageImpl ret = MsgDBHelper.queryMessageByUuid(message.getMessageClientId());
        // A message that passes validation but has no stored row fails with RESOURCE_NOT_EXIST.
        if (ret == null) {
            handle.setResult(V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST).reply();
            return;
        }
        // The cast requires the caller's object to be a LocalExtensionMessage; any other
        // V2NIMMessage implementation throws ClassCastException here. The caller's object is
        // changed in place before it is written to the database.
        LocalExtensionMessage localExtensionMsg = (LocalExtensionMessage) message;
        localExtensionMsg.setLocalExtension(localExtension);
        MsgDBHelper.updateMessageLocalExt(localExtensionMsg);
        // The reply data is the changed caller object, not the row read above.
        handle.setResult(V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS).setData(localExtensionMsg).reply();
    }

    /**
     * Converts speech to text either from a remote URL or from a local file that is uploaded
     * first. A non-empty voiceUrl wins and is used with the params' sample rate; only without one
     * must voicePath be non-empty and point to an existing file.
     */
    @Override
    public void voiceToText(V2NIMVoiceToTextParams voiceToTextParam, V2NIMSuccessCallback<String> callback, V2NIMFailureCallback failureCallback) {
        String method = "voiceToText";
        if (!checkApiUseValid(method)) {
            return;
        }
        ResponseHandle handle = getResponseHandle();
        if (voiceToTextParam == null) {
            handle.setResult(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "params is null").reply();
            return;
        }

        long duration = voiceToTextParam.getDuration();
        // Zero is accepted; only negative durations are rejected.
        if (duration < 0) {
            handle.setResult(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "duration is invalid: " + voiceToTextParam).reply();
            return;
        }

        // When a URL is given, voicePath is ignored even if it is set.
        if (!TextUtils.isEmpty(voiceToTextParam.getVoiceUrl())) {
            ReadAckSender.voiceToText(voiceToTextParam.getVoiceUrl(), duration, voiceToTextParam.getSampleRate(), handle, true);
            return;
        }

        String filePath = voiceToTextParam.getVoicePath();
        if (TextUtils.isEmpty(filePath)) {
            handle.setResult(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "voicePath is empty: " + filePath).reply();
            return;
        }

        // A file that does not exist fails synchronously before any upload starts.
        if (!new File(filePath).exists()) {
            handle.setResult(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "voicePath is not exist: " + filePath).reply();
            return;
        }

        // 读不到文件采样率时按 16000 处理
        final int sampleRate = AudioFileUtils.canReadSampleRate(filePath) ? AudioFileUtils.readSampleRate(filePath) : 16000;

        // 本地文件先上传，再用上传后的地址转文字
        FileUploader.getInstance().upload(filePath, FileUtils.getMimeType(filePath), handle, voiceToTextParam.getSceneName(), false, new FileUploadCallback<Object>() {
            @Override
            public void onCanceled(Object tag) {
                // Cancellation is reported as a failure with errorCode 400 and a null code.
                // Tracing onFailure: 400 is not 5 and null is not kInvalidTag, so it ends as
                // FILE_UPLOAD_FAILED.
                onFailure(tag, 400, null, null);
            }

            @Override
            public void onProgress(Object tag, long total, long current) {
            }

            @Override
            public void onSuccess(Object tag, String url) {
                // The uploaded URL replaces the local path; the sample rate is the one read from
                // the file or the fallback, not the params' value.
                ReadAckSender.voiceToText(url, voiceToTextParam.getDuration(), sampleRate, handle, true);
            }

            @Override
            public void onFailure(Object tag, int errorCode, HAvailableFCSErrorCode code, String msg) {
                if (handle != null) {
                    // Either errorCode 5 or code kInvalidTag turns the failure into
                    // INVALID_PARAMETER with a scene message; everything else becomes
                    // FILE_UPLOAD_FAILED. Example: errorCode 5 with a null code gives the scene
                    // error.
                    if (errorCode != 5 && code != HAvailableFCSErrorCode.kInvalidTag) {
                        handle.setResult(V2NIMErrorCode.V2NIM_ERROR_CODE_FILE_UPLOAD_FAILED.getCode(),
                                String.format("upload onFailure: %s %s %s %s", tag, errorCode, code, msg)).reply();
                    } else {
                        handle.setResult(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(),
                                String.format("scene invalid: %s %s %s %s", tag, errorCode, code, msg)).reply();
                    }
                }
            }
        });
    }

    @Override
    public void addMessageListener(V2NIMMessageListener listener) {

    }

    @Override
    public void removeMessageListener(V2NIMMessageListener listener) {

    }

    @Override
    public void registerCustomAttachmentParser(V2NIMMessageCustomAttachmentParser parser) {
        // Registration goes straight to the registry singleton, with no gate check and no reply on
        // a handle.
        CustomAttachmentParserRegistry.getInstance().register(parser);
    }

    @Override
    public void unregisterCustomAttachmentParser(V2NIMMessageCustomAttachmentParser parser) {
        // Unregistering mirrors registration: same singleton, no gate check.
        CustomAttachmentParserRegistry.getInstance().unregister(parser);
    }
}
