// Plain stand-in of the IM SDK class com.netease.nimlib.invocation.ResponseHandle: only the members the first commit's files call.
package com.netease.nimlib.invocation;

import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.v2.message.result.SendMessageResultImpl;

public class ResponseHandle {
    public Object commit() {
        return null;
    }
    public void reply() {
    }
    public void setData(SendMessageResultImpl sendMessageResultImpl) {
    }
    public ResponseHandle setError(Object object, Object object2) {
        return null;
    }
    public ResponseHandle setError(Object object, String string) {
        return null;
    }
    public ResponseHandle setResult(V2NIMErrorCode v2NIMErrorCode) {
        return null;
    }
    public void setResult(int i, String string) {
    }
    public ResponseHandle setResult(Object object, String string) {
        return null;
    }
    public ResponseHandle succeed(Object object) {
        return null;
    }
}
