// Plain stand-in of the IM SDK class com.netease.nimlib.invocation.ResponseHandle: only the members the first commit's files call.
package com.netease.nimlib.invocation;

import com.netease.nimlib.sdk.v2.V2NIMErrorCode;

public class ResponseHandle extends com.netease.nimlib.response.ResponseHandle {
    public void commit() {
    }
    public void reply() {
    }
    public ResponseHandle setData(Object object) {
        return null;
    }
    public ResponseHandle setError(Object object, Object object2) {
        return null;
    }
    public com.netease.nimlib.response.ResponseHandle setError(Object object, String string) {
        return null;
    }
    public ResponseHandle setResult(V2NIMErrorCode v2NIMErrorCode) {
        return null;
    }
    public ResponseHandle setResult(int i, String string) {
        return null;
    }
    public ResponseHandle succeed(Object object) {
        return null;
    }
}
