// Plain stand-in of the IM SDK class com.netease.nimlib.notify.ResponseCallback: only the members the first commit's files call.
package com.netease.nimlib.notify;

public class ResponseCallback {
    public void post() {
    }
    public ResponseCallback setCode(int i) {
        return null;
    }
    public ResponseCallback setResult(Object object) {
        return null;
    }
}
