// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult: only the members the first commit's files call.
package com.netease.nimlib.sdk.msg.model;

public class LocalAntiSpamResult {
    public String getContent() {
        return null;
    }
    public int getOperator() {
        return 0;
    }
}
