// Plain stand-in of the IM SDK class com.netease.nimlib.biz.RequestSender: only the members the first commit's files call.
package com.netease.nimlib.biz;

import com.netease.nimlib.biz.request.BizRequest;

public class RequestSender {
    /**
     * Gives null in this stub, so a call on its result throws NullPointerException, unlike the
     * SDK's, which gives a sender.
     */
    public static RequestSender getInstance() {
        return null;
    }
    public void send(BizRequest bizRequest) {
    }
}
