/*
 * Turns a successful message-query response into messages and hands them to the waiting request's
 * callback. Each packet in the response is parsed into an IMMessageImpl with the handler's parse
 * context. A V2 callback gets the list converted to V2NIMMessage; any other ResponseCallback gets
 * the parsed list as is. Failures go to notifyFailure, and a response of another type is ignored.
 */
package com.netease.nimlib.biz.message.handler;

import com.netease.nimlib.biz.message.BizHandler;
import com.netease.nimlib.biz.request.BizRequest;
import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.biz.response.message.QueryMessagesResponse;
import com.netease.nimlib.notify.ResponseCallback;
import com.netease.nimlib.push.packet.field.FieldMap;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MessagePacketParser;
import com.netease.nimlib.util.CollectionUtil;
import com.netease.nimlib.v2.callback.V2ResponseCallback;
import com.netease.nimlib.v2.message.convert.IMMessageConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询消息列表的响应
 */
public class QueryMessagesHandler extends BizHandler {

    @Override
    public void processResponse(BizResponse response) {
        if (!response.isSuccess()) {
            notifyFailure(response, null);
            return;
        }
        // A successful response of any other class ends here with no callback posted.
        if (response instanceof QueryMessagesResponse) {
            handleMessageList((QueryMessagesResponse) response);
        }
    }

    /**
     * 处理消息
     */
    private void handleMessageList(QueryMessagesResponse response) {
        // Parsing runs before the request lookup, so the packets are parsed even when no callback
        // ends up receiving them.
        List<IMMessageImpl> messageList = CollectionUtil.convert(response.getPackets(), true, packet -> buildMessage(packet));

        BizRequest request = findRequest(response);
        // With no request, or a callback that is not a ResponseCallback, nothing is posted and the
        // parsed list is discarded.
        if (request != null && request.getCallback() instanceof ResponseCallback) {
            ResponseCallback responseHandle = (ResponseCallback) request.getCallback();

            // Both branches post the response code; the V2 branch copies the mapped list into a
            // new ArrayList before setting it as the result.
            if (request.getCallback() instanceof V2ResponseCallback) {
                ArrayList<V2NIMMessage> result = new ArrayList<>();
                List<V2NIMMessage> temp = CollectionUtil.map(messageList, new CollectionUtil.Transformer<IMMessageImpl, V2NIMMessage>() {
                    @Override
                    public V2NIMMessage transform(IMMessageImpl input) {
                        // A null entry maps to null instead of being passed to the converter.
                        if (input != null) {
                            return IMMessageConverter.toV2Message(input);
                        }
                        return null;
                    }
                });
                result.addAll(temp);
                responseHandle.setCode(response.getResCode()).setResult(result).post();
            } else {
                responseHandle.setCode(response.getResCode()).setResult(messageList).post();
            }
        }
    }

    private IMMessageImpl buildMessage(FieldMap packet) {
        return MessagePacketParser.parse(packet, false, false, getParseContext());
    }

}
