// Plain stand-in of the IM SDK class com.netease.nimlib.net.trace.NetTraceManager: only the members the first commit's files call.
package com.netease.nimlib.net.trace;

public class NetTraceManager {
    public static NetTraceManager getInstance() {
        return null;
    }
    public void onConnectFailed() {
    }
    public Object onTimeout() {
        return null;
    }
}
