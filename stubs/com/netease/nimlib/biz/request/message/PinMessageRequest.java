// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.message.PinMessageRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.message;

import com.netease.nimlib.biz.request.BizRequest;

public class PinMessageRequest extends BizRequest {
    public PinMessageRequest() {
    }
    public PinMessageRequest(Object object, Object object2, Object object3, Object object4, Object object5, Object object6, String string) {
    }
}
