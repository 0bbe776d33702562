// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.message.MessageReferRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.message;

import com.netease.nimlib.biz.request.BizRequest;

public class MessageReferRequest extends BizRequest {
    public MessageReferRequest() {
    }
    public MessageReferRequest(Object object, Object object2, Object object3, Object object4, Object object5, Object object6, String string) {
    }
}
