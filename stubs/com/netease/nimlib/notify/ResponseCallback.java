// Plain stand-in of the IM SDK class com.netease.nimlib.notify.ResponseCallback: only the members the first commit's files call.
package com.netease.nimlib.notify;

import com.netease.nimlib.v2.message.model.result.ModifyMessageResult;

public interface ResponseCallback {
    void post();
    ResponseCallback setCode(Object object);
    void setResult(ModifyMessageResult modifyMessageResult);
}
