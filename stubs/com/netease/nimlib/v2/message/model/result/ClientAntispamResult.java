// Plain stand-in of the IM SDK class com.netease.nimlib.v2.message.model.result.ClientAntispamResult: only the members the first commit's files call.
package com.netease.nimlib.v2.message.model.result;

public class ClientAntispamResult {
    public Object getOperateType() {
        return null;
    }
}
