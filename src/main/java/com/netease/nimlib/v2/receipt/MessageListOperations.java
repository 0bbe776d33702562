/*
 * Checks a V2 message-list option, turns it into the older MessageQueryOption, and then picks
 * where the messages come from. The source can be a local-only query, a local-first try, an
 * already cached range, a last-message lookup followed by the cache, or a remote query, all run
 * through MessageHistoryQuery. Each success path converts IMMessage results to V2NIMMessage before
 * sending them on the ResponseHandle. Each failure in validation or option building sends an error
 * on that same handle and returns. The class is a lazily created singleton.
 */
package com.netease.nimlib.v2.receipt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.response.ResponseHandle;
import com.netease.nimlib.common.CollectionUtils;
import com.netease.nimlib.log.core.logger.NimLogger;
import com.netease.nimlib.push.PushConfigProvider;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.GetMessageDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MessageQueryStrategy;
import com.netease.nimlib.session.history.CacheRange;
import com.netease.nimlib.session.history.MessageHistoryQuery;
import com.netease.nimlib.session.history.MessageQueryOption;
import com.netease.nimlib.v2.receipt.converter.IMMessageConverter;
import com.netease.nimlib.v2.receipt.model.LocalExtensionMessage;
import com.netease.nimlib.v2.conversationgroup.MessageValidator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * V2 消息列表操作
 */
public class MessageListOperations {

    /**
     * Holds the single shared instance. It is volatile so the double-checked locking in
     * getInstance never hands out a partly built object.
     */
    private static volatile MessageListOperations instance;

    /**
     * Public entry to the private type converter. A null type gives null.
     */
    public static MsgTypeEnum toMsgType(V2NIMMessageType messageType) {
        return convertType(messageType);
    }

    /**
     * Public entry to the private message converter. It gives null for anything that is not an
     * IMMessageImpl, including null.
     */
    public static V2NIMMessage toV2Message(IMMessage message) {
        return convertMessage(message);
    }

    private MessageListOperations() {

    }

    /**
     * The first null check skips the lock once the instance exists. The second check, made under
     * the class lock, stops two threads that both saw null from creating two instances.
     */
    public static MessageListOperations getInstance() {
        if (instance == null) {
            synchronized (MessageListOperations.class) {
                if (instance == null) {
                    instance = new MessageListOperations();
                }
            }
        }
        return instance;
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure. That failure sends an error
     * on the handle and returns false, so the caller must only return. Validation of the anchor
     * runs last, because it compares against the conversation id, times and direction already read
     * here.
     */
    private boolean validateOption(ResponseHandle responseHandle, V2NIMMessageListOption option) {
        if (option == null) {
            responseHandle.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid option: null").send();
            return false;
        }

        String conversationId = option.getConversationId();
        if (conversationId == null || !V2NIMConversationIdUtil.isConversationIdValid(conversationId)) {
            responseHandle.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid conversationId: " + conversationId).send();
            return false;
        }

        List<V2NIMMessageType> messageTypes = option.getMessageTypes();
        // A null or empty type list passes. Only a list that contains a null element is rejected.
        if (CollectionUtils.isNotEmpty(messageTypes)) {
            // 有任一元素为null时
            if (messageTypes.contains(null)) {
                responseHandle.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid messageType: " + null).send();
                return false;
            }
        }

        if (option.getBeginTime() < 0) {
            responseHandle.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid beginTime: " + option.getBeginTime()).send();
            return false;
        }

        if (option.getEndTime() < 0) {
            responseHandle.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid endTime" + option.getEndTime()).send();
            return false;
        }

        // An endTime of 0 means no upper bound, so the order check is skipped. For example,
        // beginTime 500 with endTime 0 passes, but beginTime 500 with endTime 400 fails.
        if (option.getEndTime() > 0 && option.getBeginTime() > option.getEndTime()) {
            responseHandle.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "beginTime larger than endTime. beginTime: " + option.getBeginTime() + " endTime: " + option.getEndTime()).send();
            return false;
        }

        int limit = option.getLimit();
        if (limit <= 0) {
            responseHandle.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid limit: " + limit).send();
            return false;
        }

        V2NIMMessage anchorMsg = option.getAnchorMessage();
        if (anchorMsg != null) {
            if (!MessageValidator.checkMessage(responseHandle, anchorMsg)) {
                return false;
            }
            // Once checkMessage passes, the anchor is cast so its conversation id, client id and
            // create time can be read.
            LocalExtensionMessage message = (LocalExtensionMessage) anchorMsg;

            String anchorConvId = message.getConversationId();
            if (!conversationId.equals(anchorConvId)) {
                responseHandle.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("conversationId of anchorMessage must be the same with conversationId. conversationId of anchorMessage: %s, conversationId: %s", anchorConvId, conversationId)).send();
                return false;
            }

            String clientId = message.getMessageClientId();
            if (clientId == null || clientId.isEmpty()) {
                responseHandle.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid clientId: " + clientId).send();
                return false;
            }


            long anchorTime = message.getCreateTime();
            V2NIMMessageQueryDirection direction = option.getDirection();
            // For an ascending query with a set beginTime, the anchor must sit exactly at that
            // time. For example, beginTime 1000 with an anchor created at 999 is rejected.
            if (option.getBeginTime() > 0 && direction == V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_ASC) {
                if (anchorTime != option.getBeginTime()) {
                    responseHandle.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("time of anchorMessage is not equal to beginTime. anchor time: %s, beginTime: %s", anchorTime, option.getBeginTime())).send();
                    return false;
                }
            }

            // A null direction counts as descending here, which matches buildQueryOption mapping
            // every non-ASC direction to FORWARD. The anchor must then equal a nonzero endTime.
            if (option.getEndTime() > 0 && (direction == null || direction == V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_DESC)) {
                if (anchorTime != option.getEndTime()) {
                    responseHandle.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("time of anchorMessage is not equal to endTime. anchor time: %s, endTime: %s", anchorTime, option.getEndTime())).send();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 获取消息列表
     */
    public void getMessages(@NonNull ResponseHandle responseHandle, @Nullable V2NIMMessageListOption option) {
        // validateOption has already sent the error when it returns false.
        if (!validateOption(responseHandle, option)) {
            return;
        }

        MessageQueryOption queryOption = buildQueryOption(option);
        // A null result means the conversation id could not be split into a session id and a
        // session type.
        if (queryOption == null) {
            responseHandle.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid option").send();
            return;
        }

        String sessionId = queryOption.getSessionId();
        SessionTypeEnum sessionType = queryOption.getSessionType();
        long begTime = queryOption.getBeginTime();
        long endTime = queryOption.getEndTime();
        final int limit = queryOption.getLimit();
        GetMessageDirectionEnum direction = queryOption.getDirection();
        // Falls back to FORWARD, the same default that buildQueryOption applies to a non-ASC
        // direction.
        if (direction == null) {
            direction = GetMessageDirectionEnum.FORWARD;
        }

        // A BACKWARD (ascending) query is anchored at its beginTime, and any other query at its
        // endTime. For example, BACKWARD with begTime 0 gives anchor 0, which sends it straight to
        // the remote branch below.
        long anchor = direction == GetMessageDirectionEnum.BACKWARD ? begTime : endTime;
        final boolean useLocalCache = queryOption.isOnlyQueryLocal();
        // A local-only query never goes to the cache or the server. Its result is sent even when
        // it is empty.
        if (useLocalCache) {
            List<IMMessage> localMessages = MessageHistoryQuery.getInstance().queryLocal(queryOption);
            responseHandle.setResult(toV2Messages(localMessages)).send();
            return;
        }


        boolean queryLocalSuccess = false;
        // The strategy comes from the current push config options. REMOTE_ONLY always goes to the
        // server, and every other strategy takes the default branch.
        MessageQueryStrategy strategy = MessageQueryStrategy.fromOptions(PushConfigProvider.getOptions());
        switch (strategy) {
            default:
                // A non-strict forward query with no end time is tried locally first. If that
                // returns messages, the result is sent and the query ends there.
                if (!queryOption.isStrictMode() && direction == GetMessageDirectionEnum.FORWARD && endTime == 0L) {
                    List<IMMessage> localMessages = MessageHistoryQuery.getInstance().queryLocal(queryOption);
                    if (CollectionUtils.isNotEmpty(localMessages)) {
                        responseHandle.setResult(toV2Messages(localMessages)).send();
                        queryLocalSuccess = true;
                        return;
                    }
                } else if (direction == GetMessageDirectionEnum.BACKWARD && anchor <= 0) { // 按向前向查询，且启始时间为0，此时进入MessageHistoryQuery立即转入云端查询
                    MessageHistoryQuery.getInstance().queryRemote(queryOption, responseHandle, true);
                    return;
                }

                // A non-null range means part of the requested window is already held locally.
                CacheRange cacheInfo = MessageHistoryQuery.getInstance().getCacheRange(queryOption);

                final boolean queryRemoteWhenFailure = !queryLocalSuccess;
                if (cacheInfo != null) {
                    List<IMMessage> cacheMsg = MessageHistoryQuery.getInstance().getCachedMessages(queryOption, cacheInfo);
                    CacheRange cacheKey = CacheRange.fromOption(queryOption);

                    // The server is asked only when the cache holds fewer than limit messages and
                    // the cached range does not cover the window built from the option. If the
                    // range covers it, a short cached result is still final.
                    if (CollectionUtils.size(cacheMsg) < limit && !cacheInfo.contains(cacheKey)) {
                        MessageHistoryQuery.getInstance().queryRemote(queryOption, responseHandle, queryRemoteWhenFailure);
                        return;
                    }

                    if (responseHandle != null) {
                        responseHandle.setResult(toV2Messages(cacheMsg)).send();
                    }
                    return;
                }

                // query last
                if (MessageHistoryQuery.getInstance().needQueryLastMessage(queryOption)) {
                    MessageHistoryQuery.getInstance().queryLastMessage(sessionId, sessionType, lastMessage -> onLastMessage(queryOption, responseHandle, queryRemoteWhenFailure, sessionId, sessionType, limit, lastMessage));
                } else {
                    MessageHistoryQuery.getInstance().queryRemote(queryOption, responseHandle, queryRemoteWhenFailure);
                }
                break;
            case REMOTE_ONLY:
                // The true argument asks queryRemote to act on failure in the same way as the
                // immediate remote call for a BACKWARD query with no anchor.
                MessageHistoryQuery.getInstance().queryRemote(queryOption, responseHandle, true);
                break;
        }

    }

    /**
     * Callback for queryLastMessage. It returns Void, so each path returns null. Whatever happens,
     * the handle receives either the cached list or the outcome of queryRemote.
     */
    private Void onLastMessage(MessageQueryOption option, ResponseHandle responseHandle, boolean fetchRemoteWhenFailure, String sessionId, SessionTypeEnum sessionType, int limit, IMMessage lastMessage) {
        if (lastMessage == null) {
            NimLogger.info("V2MessageGetter", "on getLastMessage calllback, lastMessage: null");
            MessageHistoryQuery.getInstance().queryRemote(option, responseHandle, fetchRemoteWhenFailure);
            return null;
        }

        NimLogger.info("V2MessageGetter", String.format("on getLastMessage calllback, lastMessage: (uuid: %s, serverId: %s, time: %s, content: %s)", lastMessage.getUuid(), lastMessage.getServerId(), lastMessage.getTime(), lastMessage.getContent()));

        // Uses the whole session's cached range instead of one built from the option, since the
        // last message has just been fetched for this session.
        CacheRange cacheInfo = MessageHistoryQuery.getInstance().getSessionCacheRange(sessionId, sessionType);
        List<IMMessage> cacheMessages = MessageHistoryQuery.getInstance().getCachedMessages(option, cacheInfo);
        List<V2NIMMessage> messages = toV2Messages(cacheMessages);
        // The count is taken after conversion to V2 messages. Only a list of at least limit
        // entries is answered from the cache, and anything shorter goes remote.
        if (CollectionUtils.size(messages) < limit) {
            MessageHistoryQuery.getInstance().queryRemote(option, responseHandle, fetchRemoteWhenFailure);
            return null;
        }

        if (responseHandle != null) {
            responseHandle.setResult(messages).send();
        }
        return null;
    }

    @Nullable
    private MessageQueryOption buildQueryOption(@Nullable V2NIMMessageListOption option) {
        if (option == null) {
            return null;
        }

        String conversationId = option.getConversationId();
        String sessionId = V2NIMConversationIdUtil.conversationTargetId(conversationId);
        V2NIMConversationType v2ConvType = V2NIMConversationIdUtil.conversationType(conversationId);
        SessionTypeEnum sessionType = V2NIMConversationIdUtil.sessionTypeV1(v2ConvType);
        if (sessionId == null || sessionType == null) {
            return null;
        }

        V2NIMMessage anchorMessage = option.getAnchorMessage();
        String anchorClientId = null;
        long anchorServerId = 0L;

        long anchorTime = 0;
        // anchorMessage 前面已经验证过合法性
        if (anchorMessage instanceof LocalExtensionMessage) {
            LocalExtensionMessage localExtMessage = (LocalExtensionMessage) anchorMessage;
            anchorClientId = localExtMessage.getMessageClientId();
            anchorServerId = localExtMessage.getServerIdV1();
            anchorTime = anchorMessage.getCreateTime();
        }

        V2NIMMessageQueryDirection direction = option.getDirection();
        // ASC maps to BACKWARD. DESC and a null direction both map to FORWARD.
        GetMessageDirectionEnum directionEnum = direction == V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_ASC ? GetMessageDirectionEnum.BACKWARD : GetMessageDirectionEnum.FORWARD;

        List<V2NIMMessageType> type = option.getMessageTypes();
        ArrayList<MsgTypeEnum> msgTypes = CollectionUtils.map(type, MessageListOperations::convertType);

        long begTime = option.getBeginTime();
        // An open beginTime on a BACKWARD query takes the anchor's time. For example, ASC with
        // beginTime 0 and an anchor created at 1000 gives begTime 1000. With no anchor it stays 0.
        if (begTime == 0L && directionEnum == GetMessageDirectionEnum.BACKWARD) {
            begTime = Math.max(0L, anchorTime);
        }

        long endTime = option.getEndTime();
        // In the same way, an open endTime on a FORWARD query takes the anchor time. For example,
        // DESC with endTime 0 and an anchor at 2000 gives endTime 2000.
        if (endTime == 0L && directionEnum != GetMessageDirectionEnum.BACKWARD) {
            endTime = Math.max(0L, anchorTime);
        }

        boolean onlyLocalCache = option.isOnlyQueryLocal();
        // The failure fallback flag is set only for strict-mode queries that are not local-only.
        boolean fetchRemoteWhenFailure = !onlyLocalCache && option.isStrictMode();
        return new MessageQueryOption(sessionId, sessionType, begTime, endTime, anchorServerId, anchorClientId, option.getLimit(), directionEnum, msgTypes, fetchRemoteWhenFailure, onlyLocalCache, true);
    }


    private static MsgTypeEnum convertType(V2NIMMessageType type) {
        // Converts by the numeric value shared between the two enums.
        return type == null ? null : MsgTypeEnum.typeOfValue(type.getValue());
    }

    private static V2NIMMessage convertMessage(IMMessage message) {
        // instanceof is false for null, so a null message also gives null.
        if (!(message instanceof IMMessageImpl)) {
            return null;
        }
        return IMMessageConverter.toV2Message((IMMessageImpl) message);
    }

    private List<V2NIMMessage> toV2Messages(Collection<? extends IMMessage> messages) {
        // Maps each message through toV2Message.
        return CollectionUtils.convert(messages, true, MessageListOperations::toV2Message);
    }
}
