// Plain stand-in of the IM SDK class com.netease.nimlib.ai.cache.PendingRequest: only the members the first commit's files call.
package com.netease.nimlib.ai.cache;

import com.netease.nimlib.ai.model.RequestMessage;

public class PendingRequest {
    public PendingRequest() {
    }
    public PendingRequest(RequestMessage requestMessage, long l) {
    }
    public RequestMessage getRequest() {
        return null;
    }
    public long getTime() {
        return 0;
    }
    public Object setRequest(RequestMessage requestMessage) {
        return null;
    }
    public void setTime(long l) {
    }
}
