// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.ai.params.NIMAIModelCallMessage: only the members the first commit's files call.
package com.netease.nimlib.sdk.ai.params;

public class NIMAIModelCallMessage {
    public Object getMsg() {
        return null;
    }
    public Object getRole() {
        return null;
    }
    public Object getType() {
        return null;
    }
}
