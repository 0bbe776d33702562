// Plain stand-in of the IM SDK class com.netease.nimlib.response.ResponseHandle: only the members the first commit's files call.
package com.netease.nimlib.response;

import com.netease.nimlib.sdk.v2.V2NIMErrorCode;

public class ResponseHandle {
    public void commit() {
    }
    public void send() {
    }
    public ResponseHandle setError(Object object, String string) {
        return null;
    }
    public ResponseHandle setResult(Object result) {
        return this;
    }
    public ResponseHandle setErrorCode(V2NIMErrorCode errorCode) {
        return this;
    }
}
