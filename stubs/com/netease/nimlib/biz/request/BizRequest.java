// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.BizRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request;

import com.netease.nimlib.response.ResponseHandle;

public class BizRequest {
    public Object getCallback() {
        return null;
    }
    public void setResponseHandle(ResponseHandle responseHandle) {
    }
    public void setV2Api(boolean b) {
    }
}
