// Plain stand-in of the IM SDK class com.netease.nimlib.ai.model.RequestMessage: only the members the first commit's files call.
package com.netease.nimlib.ai.model;

public class RequestMessage {
    public String getRequestId() {
        return null;
    }
}
