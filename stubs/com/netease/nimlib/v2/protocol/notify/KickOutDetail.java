// Plain stand-in of the IM SDK class com.netease.nimlib.v2.protocol.notify.KickOutDetail: only the members the first commit's files call.
package com.netease.nimlib.v2.protocol.notify;

public class KickOutDetail {
    public Object getClientType() {
        return null;
    }
    public Object getCustomClientType() {
        return null;
    }
    public Object getDescription() {
        return null;
    }
    public Object getReason() {
        return null;
    }
}
