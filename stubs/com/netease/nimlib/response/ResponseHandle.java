// Plain stand-in of the IM SDK class com.netease.nimlib.response.ResponseHandle: only the members the first commit's files call.
package com.netease.nimlib.response;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import java.util.List;

public class ResponseHandle {
    public void commit() {
    }
    public void send() {
    }
    public ResponseHandle setError(Object object, String string) {
        return null;
    }
    public ResponseHandle setResult(List<V2NIMMessage> list) {
        return null;
    }
}
