// Plain stand-in of the IM SDK class com.netease.nimlib.result.ResultHandler: only the members the first commit's files call.
package com.netease.nimlib.result;

public class ResultHandler {
    public void dispatch() {
    }
    public ResultHandler setError(Object object, String string) {
        return null;
    }
    public ResultHandler setResult(Object object) {
        return null;
    }
}
