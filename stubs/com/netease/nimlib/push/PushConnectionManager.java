// Plain stand-in of the IM SDK class com.netease.nimlib.push.PushConnectionManager: only the members the first commit's files call.
package com.netease.nimlib.push;

import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.push.handler.response.PushPacket;
import com.netease.nimlib.v2.protocol.request.LoginRequestPacket;
import com.netease.nimlib.v2.protocol.request.LogoutRequestPacket;

public class PushConnectionManager {
    public void dispatchResponse(PushPacket pushPacket) {
    }
    public static PushConnectionManager getInstance() {
        return null;
    }
    public String getTraceId() {
        return null;
    }
    public void reset() {
    }
    public void sendRequest(LoginRequestPacket loginRequestPacket) {
    }
    public void sendRequest(LogoutRequestPacket logoutRequestPacket) {
    }
    public void sendResult(BizResponse.Result result) {
    }
}
