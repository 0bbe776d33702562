/*
 * Checks and dispatches read-receipt operations on messages in peer-to-peer and team
 * conversations, reporting results through a com.netease.nimlib.h.l_2 handle. Each method that
 * takes a handle first checks its input with com.netease.nimlib.v2.p.a_2.a and stops when that
 * returns false. The team methods also stop with ILLEGAL_STATE when the enableTeamMsgAck flag from
 * c_2.f() is off. Sender checks compare against com.netease.nimlib.e_2.b(). The two batch team
 * methods accept one conversation only and send a request through k_2.a(), finishing the handle in
 * an anonymous callback. P2P read state is a read time from session.e_2.b().a(sessionId), compared
 * with message creation times.
 */
package com.netease.nimlib.v2.k;

import static com.netease.nimlib.sdk.v2.V2NIMErrorCode.V2NIM_ERROR_CODE_ILLEGAL_STATE;
import static com.netease.nimlib.sdk.v2.V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
import static com.netease.nimlib.sdk.v2.V2NIMErrorCode.V2NIM_ERROR_CODE_MISUSE;
import static com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P;
import static com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM;
import static com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM;

import android.text.TextUtils;
import android.util.Pair;

import com.zaldebex.health.modules.hospital.ui.ConfigurableCallbackHandler;
import com.netease.nimlib.biz.e.m.x_2;
import com.netease.nimlib.biz.f.o_2;
import com.netease.nimlib.c_2;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageStatus;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.MsgDBHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class n_2 {

    /**
     * Accepts only a P2P message whose sender differs from e_2.b(), then hands its session id and
     * the message to g_2.a with flag true.
     */
    public static void a(com.netease.nimlib.h.l_2 responseHandle, V2NIMMessage message) {
        if (!com.netease.nimlib.v2.p.a_2.a(responseHandle, message)) {
            return;
        }
        com.netease.nimlib.v2.k.b.d_2 msg = (com.netease.nimlib.v2.k.b.d_2) message;
        // The type is read from the message itself here, while the conversation-id overload parses
        // it from the id string.
        if (message.getConversationType() != V2NIM_CONVERSATION_TYPE_P2P) {
            responseHandle.b(V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "ConversationType invalid: " + message.getConversationType())
                    .o();
            return;
        }
        if (TextUtils.equals(com.netease.nimlib.e_2.b(), message.getSenderId())) {
            responseHandle.b(V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("senderId invalid: %s %s", com.netease.nimlib.e_2.b(), message))
                    .o();
            return;
        }
        com.netease.nimlib.biz.f.g_2.a(responseHandle, msg.getSessionId(), msg, true);
    }

    /**
     * True only when the message has a status whose read-receipt-sent flag is set; a null status
     * gives false, not an error.
     */
    public static Boolean b(V2NIMMessage message) {
        return a(message);
    }

    /**
     * Queries receipts for team messages. Every message must be team or super-team and sent by
     * e_2.b(), and all must share one conversation id.
     */
    public static void b(com.netease.nimlib.h.l_2 responseHandle, List<V2NIMMessage> messages) {
        if (!c_2.f().enableTeamMsgAck) {
            com.netease.nimlib.log.c.b.a_2.N("team msg ack is disabled");
            android.support.v4.media.c.o(V2NIM_ERROR_CODE_ILLEGAL_STATE, responseHandle, "SDKOptions.enableTeamMsgAck false");
            return;
        }
        if (!com.netease.nimlib.v2.p.a_2.a(responseHandle, messages)) {
            return;
        }
        Set<String> conversationIds = new HashSet<>();
        // The first failing message ends the call, so later messages are not checked and no
        // request is sent.
        for (V2NIMMessage validMessage : messages) {
            if (validMessage.getConversationType() != V2NIM_CONVERSATION_TYPE_TEAM
                    && validMessage.getConversationType() != V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
                responseHandle.b(V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid conversationType: " + validMessage)
                        .o();
                return;
            }
            if (!TextUtils.equals(validMessage.getSenderId(), com.netease.nimlib.e_2.b())) {
                responseHandle.b(V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("message is not from self: %s %s", validMessage, com.netease.nimlib.e_2.b()))
                        .o();
                return;
            }
            conversationIds.add(validMessage.getConversationId());
        }
        // A list spread over two conversations fails here with MISUSE. If the list gets here
        // empty, the set size is 0 and this check fails as well.
        if (conversationIds.size() != 1) {
            responseHandle.b(V2NIM_ERROR_CODE_MISUSE.getCode(), "allow only one conversationId: " + com.netease.nimlib.m.f_2.f(messages))
                    .o();
            return;
        }
        // Each element is cast to d_2 before the list goes to o_2.a; a message of another
        // V2NIMMessage type would throw ClassCastException here.
        List teamMessages = o_2.a(com.netease.nimlib.m.f_2.c(messages, new com.netease.nimlib.m.f_2.b() {
            @Override
            public Object transform(Object message) {
                return (com.netease.nimlib.v2.k.b.d_2) message;
            }
        }));
        com.netease.nimlib.log.c.b.a_2.d("V2NIMReceipts", "getTeamMessageReceipts, size=" + teamMessages.size());
        com.netease.nimlib.biz.d.m.e_2 request = new com.netease.nimlib.biz.d.m.e_2(teamMessages);
        com.netease.nimlib.biz.k_2.a().a(new com.netease.nimlib.biz.g.c(request) {
            @Override
            public void a(com.netease.nimlib.biz.e.a_2 response) {
                // On success, r.a() yields two lists from the same ack infos. V2 receipts are
                // built through v2.k.a.b.a for the handle, and TeamMessageReceipt objects are
                // passed to h.c.a with false. When r.a() is null, the handle still gets an empty
                // list.
                if (response.n()) {
                    x_2 r = (x_2) response;
                    List messageReceipts = new ArrayList<>();
                    if (r.a() != null) {
                        for (TeamMsgAckInfo teamMsgAckInfo : r.a()) {
                            messageReceipts.add(com.netease.nimlib.v2.k.a.b.a(teamMsgAckInfo));
                        }
                        List<TeamMessageReceipt> receipts = new ArrayList<>(r.a().size());
                        for (TeamMsgAckInfo ackInfo : r.a()) {
                            receipts.add(new TeamMessageReceipt(ackInfo));
                        }
                        com.netease.nimlib.h.c.a(receipts, false);
                    }
                    responseHandle.d(messageReceipts).o();
                } else {
                    // On failure, the response code from r() is logged and the response is handed
                    // to d_2.k with the handle.
                    com.netease.nimlib.log.c.b.a_2.d("V2NIMReceipts", "getTeamMessageReceipts failed, code=" + response.r());
                    android.support.v4.media.d_2.k(response, responseHandle);
                }
            }
        });
    }

    /**
     * Looks up the peer read time for a P2P conversation id and completes the handle with a
     * d_2-family m_2 result of the rebuilt conversation id and that time.
     */
    public static void a(com.netease.nimlib.h.l_2 responseHandle, String conversationId) {
        if (!com.netease.nimlib.v2.p.a_2.a(responseHandle, conversationId)) {
            return;
        }
        V2NIMConversationType conversationType = V2NIMConversationIdUtil.conversationType(conversationId);
        if (conversationType != V2NIM_CONVERSATION_TYPE_P2P) {
            android.support.v4.media.d_2.m(
                    "conversationType is invalid: ", conversationId, responseHandle, V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode());
            return;
        }
        // The target id is tested for emptiness before the full id validity check, so an id like a
        // type prefix with no target reports "sessionId is invalid" instead.
        String sessionId = V2NIMConversationIdUtil.conversationTargetId(conversationId);
        if (TextUtils.isEmpty(sessionId)) {
            android.support.v4.media.d_2.m(
                    "sessionId is invalid: ", conversationId, responseHandle, V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode());
            return;
        }
        if (!V2NIMConversationIdUtil.isConversationIdValid(conversationId)) {
            android.support.v4.media.d_2.m(
                    "conversationId is invalid: ", conversationId, responseHandle, V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode());
            return;
        }
        long l = com.netease.nimlib.session.e_2.b().a(sessionId);
        // A read time of zero or below is reported as 0L; for example, a stored value of -1
        // becomes 0. The result id is rebuilt from sessionId and P2P, not copied from the input.
        if (l > 0) {
            responseHandle.d(new com.netease.nimlib.v2.k.b.m_2(V2NIMConversationIdUtil.conversationId(sessionId, V2NIM_CONVERSATION_TYPE_P2P), l)).o();
        } else {
            responseHandle.d(new com.netease.nimlib.v2.k.b.m_2(V2NIMConversationIdUtil.conversationId(sessionId, V2NIM_CONVERSATION_TYPE_P2P), 0L)).o();
        }
    }

    /**
     * Returns whether the peer has read a message sent by e_2.b(). Null is passed to the validator
     * and failures are only logged, so the handle never receives an error from this method.
     */
    public static boolean b(com.netease.nimlib.h.l_2 responseHandle, V2NIMMessage msg) {
        if (!com.netease.nimlib.v2.p.a_2.a(null, msg)) {
            return false;
        }
        if (!TextUtils.equals(msg.getSenderId(), com.netease.nimlib.e_2.b())) {
            com.netease.nimlib.log.c.b.a_2.e("V2NIMReceipts", String.format("isPeerRead  %s equals %s", msg.getSenderId(), com.netease.nimlib.e_2.b()));
            return false;
        }
        // The type is parsed from the conversation id string, not taken from
        // getConversationType().
        if (V2NIMConversationIdUtil.conversationType(msg.getConversationId()) != V2NIM_CONVERSATION_TYPE_P2P) {
            com.netease.nimlib.log.c.b.a_2.e("V2NIMReceipts", "conversationType is invalid: " + msg);
            return false;
        }
        String sessionId = V2NIMConversationIdUtil.conversationTargetId(msg.getConversationId());
        if (TextUtils.isEmpty(sessionId)) {
            com.netease.nimlib.log.c.b.a_2.e("V2NIMReceipts", "Message has no sessionId: " + msg);
            return false;
        }
        long readTime = com.netease.nimlib.session.e_2.b().a(sessionId);
        // Example: read time 1000 and create time 1000 give true, and create time 1001 gives
        // false. A read time of 0 always gives false, even for a message created at time 0.
        return readTime > 0 && readTime >= msg.getCreateTime();
    }

    /**
     * Marks team messages from others as acknowledged. A pass through f_2.a with
     * ConfigurableCallbackHandler(15) runs before f_2.c(messages) is tested, and when that test is
     * true the handle completes with null and no request is sent.
     */
    public static void a(com.netease.nimlib.h.l_2 responseHandle, List<V2NIMMessage> messages) {
        if (!c_2.f().enableTeamMsgAck) {
            com.netease.nimlib.log.c.b.a_2.N("team msg ack is disabled");
            android.support.v4.media.c.o(V2NIM_ERROR_CODE_ILLEGAL_STATE, responseHandle, "SDKOptions.enableTeamMsgAck false");
            return;
        }
        if (!com.netease.nimlib.v2.p.a_2.a(responseHandle, messages)) {
            return;
        }
        com.netease.nimlib.m.f_2.a((Collection) messages, (com.netease.nimlib.m.f_2.b) new ConfigurableCallbackHandler(15));
        if (com.netease.nimlib.m.f_2.c(messages)) {
            responseHandle.d(null).o();
            return;
        }
        Set<String> conversationIds = new HashSet<>();
        for (V2NIMMessage message : messages) {
            if (message.getConversationType() != V2NIM_CONVERSATION_TYPE_TEAM
                    && message.getConversationType() != V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
                responseHandle.b(V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid conversationType: " + message)
                        .o();
                return;
            }
            // The opposite of the query methods: a message sent by e_2.b() is rejected here.
            if (TextUtils.equals(message.getSenderId(), com.netease.nimlib.e_2.b())) {
                responseHandle.b(V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("message is from self: %s %s", message, com.netease.nimlib.e_2.b()))
                        .o();
                return;
            }

            conversationIds.add(message.getConversationId());
            // Fails on the second distinct conversation id, as soon as it appears, rather than
            // after the whole loop.
            if (conversationIds.size() >= 2) {
                android.support.v4.media.c.o(V2NIM_ERROR_CODE_MISUSE, responseHandle, "more than one conversation");
                return;
            }
        }

        com.netease.nimlib.log.c.b.a_2.N("send team message receipts request, size=" + messages.size());
        List<Pair<String, Long/* 服务器ID */>> pairs = new ArrayList<>();
        for (V2NIMMessage message : messages) {
            // Each pair holds the conversation target id and the V1 server id of the message cast
            // to d_2.
            Pair<String, Long> pair = new Pair<>(V2NIMConversationIdUtil.conversationTargetId(message.getConversationId()), ((com.netease.nimlib.v2.k.b.d_2) message).getServerIdV1());
            pairs.add(pair);
        }

        com.netease.nimlib.biz.d.a_2 request = new com.netease.nimlib.biz.d.m.a_2(pairs);
        // The request is flagged with b(true) before it is queued.
        request.b(true);
        com.netease.nimlib.biz.k_2.a().a(new com.netease.nimlib.biz.g.c(request) {
            @Override
            public void a(com.netease.nimlib.biz.e.a_2 response) {
                if (response.n()) {
                    Set<String> ids = new HashSet<>();
                    List<com.netease.nimlib.v2.k.b.d_2> sucMessages = new ArrayList<>();
                    Set<String> clientIds = ((com.netease.nimlib.biz.e.m.a_2) response).a();
                    // A null set of client ids is treated as empty, so every message then goes
                    // down the else branch.
                    if (clientIds == null) {
                        clientIds = new HashSet<>();
                    }
                    // Messages whose client id is absent from the response set get c(true) and
                    // have their ids written through MsgDBHelper.markHasSendTeamMsgAck. Example:
                    // with messages A and B and a response set {A}, only B is marked.
                    for (V2NIMMessage message : messages) {
                        if (clientIds.contains(message.getMessageClientId())) {
                            sucMessages.add((com.netease.nimlib.v2.k.b.d_2) message);
                        } else {
                            ids.add(message.getMessageClientId());
                            ((com.netease.nimlib.v2.k.b.d_2) message).c(true);
                        }
                    }
                    MsgDBHelper.markHasSendTeamMsgAck(new ArrayList<>(ids));
                    // Both branches pass the response to d_2.k, so the handle receives no
                    // per-message result from this call.
                    android.support.v4.media.d_2.k(response, responseHandle);
                } else {
                    android.support.v4.media.d_2.k(response, responseHandle);
                }
            }
        });
    }

    private static Boolean a(V2NIMMessage message) {
        V2NIMMessageStatus messageStatus = message.getMessageStatus();
        return messageStatus != null && messageStatus.getReadReceiptSent();
    }

    /**
     * Requires a team or super-team message sent by e_2.b() whose needMsgAck() is true, then
     * passes the handle, message, f_2.c(data), data and true to o_2.a.
     */
    public static void a(com.netease.nimlib.h.l_2 responseHandle, V2NIMMessage message, Set<String> data) {
        if (!c_2.f().enableTeamMsgAck) {
            com.netease.nimlib.log.c.b.a_2.N("team msg ack is disabled");
            android.support.v4.media.c.o(V2NIM_ERROR_CODE_ILLEGAL_STATE, responseHandle, "SDKOptions.enableTeamMsgAck false");
            return;
        }
        if (!com.netease.nimlib.v2.p.a_2.a(responseHandle, message)) {
            return;
        }
        if (message.getConversationType() != V2NIM_CONVERSATION_TYPE_TEAM
                && message.getConversationType() != V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
            responseHandle.b(V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "invalid conversationType: " + message)
                    .o();
            return;
        }
        if (!TextUtils.equals(message.getSenderId(), com.netease.nimlib.e_2.b())) {
            responseHandle.b(V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("message is not from self: %s %s", message, com.netease.nimlib.e_2.b()))
                    .o();
            return;
        }
        com.netease.nimlib.v2.k.b.d_2 msg = (com.netease.nimlib.v2.k.b.d_2) message;
        // This check comes after the cast, so a message that fails it reports ILLEGAL_STATE rather
        // than INVALID_PARAMETER.
        if (!msg.needMsgAck()) {
            com.netease.nimlib.log.c.b.a_2.N("msg is null or ack not needed or session type is not team");
            android.support.v4.media.c.o(V2NIM_ERROR_CODE_ILLEGAL_STATE, responseHandle, "needMsgAck false");
            return;
        }
        o_2.a(responseHandle, msg, com.netease.nimlib.m.f_2.c(data), data, true);
    }

}
