// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.message.ConversationPinRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.message;

import com.netease.nimlib.biz.request.BizRequest;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class ConversationPinRequest extends BizRequest {
    public ConversationPinRequest() {
    }
    public ConversationPinRequest(String string, SessionTypeEnum sessionTypeEnum, long l) {
    }
}
