// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.message.SecondLinkSpan: only the members the first commit's files call.
package com.netease.nimlib.biz.request.message;

import com.netease.nimlib.biz.request.BizRequest;

public class SecondLinkSpan extends BizRequest {
    public SecondLinkSpan() {
    }
    public SecondLinkSpan(Object object, Object object2, Object object3, Object object4, Object object5, Object object6, String string) {
    }
}
