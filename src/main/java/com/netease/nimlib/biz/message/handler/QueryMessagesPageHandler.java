/*
 * Delivers the result of a paged message query to the request's callback. Every packet of a
 * successful QueryMessagesPageResponse is parsed into an IMMessageImpl through MessagePacketParser
 * with this handler's parse context. When the request's callback is a V2ResponseCallback the
 * messages are converted to V2NIMMessage; otherwise the IMMessageImpl list is posted directly. A
 * failed response is passed to notifyFailure, and a successful response of a different class gets
 * no reply at all.
 */
package com.netease.nimlib.biz.message.handler;

import com.netease.nimlib.biz.message.BizHandler;
import com.netease.nimlib.biz.request.BizRequest;
import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.biz.response.message.QueryMessagesPageResponse;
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
public class QueryMessagesPageHandler extends BizHandler {

    @Override
    public void processResponse(BizResponse response) {
        if (!response.isSuccess()) {
            notifyFailure(response, null);
            return;
        }
        // Any other response class is silently skipped, so its callback is never posted.
        if (response instanceof QueryMessagesPageResponse) {
            handleMessageListPage((QueryMessagesPageResponse) response);
        }
    }

    /**
     * 处理消息
     */
    private void handleMessageListPage(QueryMessagesPageResponse response) {
        // All packets are parsed up front, before checking whether a request and callback still
        // exist to receive them.
        List<IMMessageImpl> messageList = CollectionUtil.convert(response.getPackets(), true, packet -> buildMessage(packet));

        BizRequest request = findRequest(response);
        // The callback is posted only when the matching request is found and its callback is a
        // ResponseCallback.
        if (request != null && request.getCallback() instanceof ResponseCallback) {
            ResponseCallback responseHandle = (ResponseCallback) request.getCallback();

            // The V2 check refines the ResponseCallback already confirmed above; either path posts
            // the response code along with its list.
            if (request.getCallback() instanceof V2ResponseCallback) {
                ArrayList<V2NIMMessage> result = new ArrayList<>();
                List<V2NIMMessage> temp = CollectionUtil.map(messageList, new CollectionUtil.Transformer<IMMessageImpl, V2NIMMessage>() {
                    @Override
                    public V2NIMMessage transform(IMMessageImpl input) {
                        // Null inputs stay null in the mapped list; only non-null messages go
                        // through the V2 converter.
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
