/*
 * Sends four kinds of server requests: pin, link and refer requests for a message, and a pin
 * request for a conversation. Each public method first validates its input with MessageValidator,
 * which reports any failure on the handle, and returns if validation fails. Otherwise it builds a
 * BizRequest from the validated object, attaches the ResponseHandle, marks the request as a V2 API
 * call and passes it to RequestSender. The server's answer therefore reaches the caller through
 * the handle and not as a return value. The class is a lazily created singleton.
 */
package com.netease.nimlib.v2.receipt;

import com.netease.nimlib.SDKCache;
import com.netease.nimlib.biz.RequestSender;
import com.netease.nimlib.biz.request.BizRequest;
import com.netease.nimlib.biz.request.message.ConversationPinRequest;
import com.netease.nimlib.biz.request.message.MessageReferRequest;
import com.netease.nimlib.biz.request.message.PinMessageRequest;
import com.netease.nimlib.biz.request.message.SecondLinkSpan;
import com.netease.nimlib.response.ResponseHandle;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.MessageHelper;
import com.netease.nimlib.v2.conversationgroup.MessageValidator;
import com.netease.nimlib.v2.receipt.converter.IMMessageConverter;
import com.netease.nimlib.v2.receipt.model.LocalExtensionMessage;
import com.netease.nimlib.v2.receipt.model.MessageReferImpl;

/**
 * V2 消息及会话相关的服务端请求
 */
public class MessagePinOperations {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile MessagePinOperations instance;

    private MessagePinOperations() {

    }

    /**
     * The second null check under the class lock stops two racing threads from each creating an
     * instance.
     */
    public static MessagePinOperations getInstance() {
        if (instance == null) {
            synchronized (MessagePinOperations.class) {
                if (instance == null) {
                    instance = new MessagePinOperations();
                }
            }
        }
        return instance;
    }

    public void pinMessage(ResponseHandle responseHandle, V2NIMMessage message, String serverExtension) {
        if (!MessageValidator.validateMessage(responseHandle, message, true)) {
            return;
        }
        // The cast runs only after validateMessage passes and gives access to the V1 conversation
        // type, the server id and the client id.
        LocalExtensionMessage extMessage = (LocalExtensionMessage) message;
        // The receiver is resolved with the current account from SDKCache, so a message is
        // identified against the logged-in user.
        BizRequest operator = new PinMessageRequest(extMessage.getConversationTypeV1(),
                extMessage.getSenderId(),
                MessageHelper.getReceiverId(extMessage, SDKCache.getAccount()),
                extMessage.getCreateTime(),
                extMessage.getServerIdV1(),
                extMessage.getMessageClientId(),
                serverExtension);
        // The handle must be attached before sending, because the response is delivered through
        // it.
        operator.setResponseHandle(responseHandle);
        operator.setV2Api(true);
        RequestSender.getInstance().send(operator);
    }

    public void linkMessage(ResponseHandle responseHandle, V2NIMMessage message, String serverExtension) {
        if (!MessageValidator.validateMessage(responseHandle, message, true)) {
            return;
        }

        LocalExtensionMessage extMessage = (LocalExtensionMessage) message;
        // Takes the same identifying fields and extension as pinMessage, but builds a
        // SecondLinkSpan request.
        BizRequest operator = new SecondLinkSpan(extMessage.getConversationTypeV1(),
                extMessage.getSenderId(),
                MessageHelper.getReceiverId(extMessage, SDKCache.getAccount()),
                extMessage.getCreateTime(),
                extMessage.getServerIdV1(),
                extMessage.getMessageClientId(),
                serverExtension);
        operator.setResponseHandle(responseHandle);
        operator.setV2Api(true);
        RequestSender.getInstance().send(operator);
    }

    public void referMessage(ResponseHandle responseHandle, V2NIMMessageRefer refer, String serverExtension) {
        if (!MessageValidator.validateRefer(responseHandle, refer, true, false)) {
            return;
        }

        MessageReferImpl extMessage = (MessageReferImpl) refer;
        // Unlike the message methods, the receiver id is read straight from the refer object, and
        // the server id is read with getServerIdValue.
        BizRequest operator = new MessageReferRequest(extMessage.getConversationTypeV1(),
                extMessage.getSenderId(),
                extMessage.getReceiverId(),
                extMessage.getCreateTime(),
                extMessage.getServerIdValue(),
                extMessage.getMessageClientId(),
                serverExtension);
        operator.setResponseHandle(responseHandle);
        operator.setV2Api(true);
        RequestSender.getInstance().send(operator);
    }

    public void conversationPin(ResponseHandle responseHandle, String conversationId) {
        if (!MessageValidator.validateConversationId(responseHandle, conversationId)) {
            return;
        }

        // The conversation id is split into a target id and a V2 type. That type is converted to
        // the V1 session type that the request takes.
        String sessionId = V2NIMConversationIdUtil.conversationTargetId(conversationId);
        V2NIMConversationType v2ConvType = V2NIMConversationIdUtil.conversationType(conversationId);
        SessionTypeEnum sessionType = IMMessageConverter.toSessionType(v2ConvType);
        final BizRequest operator = new ConversationPinRequest(sessionId, sessionType, 0L);
        operator.setResponseHandle(responseHandle);
        operator.setV2Api(true);
        RequestSender.getInstance().send(operator);
    }
}
