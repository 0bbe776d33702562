// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.BaseRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request;

import com.netease.nimlib.invocation.ResponseHandle;
import com.netease.nimlib.push.packet.PacketHeader;

public class BaseRequest {
    public PacketHeader getHeader() {
        return null;
    }
    public Object setLoginRequest(boolean b) {
        return null;
    }
    public void setResponseHandle(ResponseHandle responseHandle) {
    }
    public Object setTransaction(Object object) {
        return null;
    }
    public void setV2Request(boolean b) {
    }
}
