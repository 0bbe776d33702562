// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.msg.model.IMMessage: only the members the first commit's files call.
package com.netease.nimlib.sdk.msg.model;

public class IMMessage {
    public String getContent() {
        return null;
    }
    public String getServerId() {
        return null;
    }
    public long getTime() {
        return 0;
    }
    public Object getUuid() {
        return null;
    }
}
