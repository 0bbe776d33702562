// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.ai.params.NIMAIModelCallContent: only the members the first commit's files call.
package com.netease.nimlib.sdk.ai.params;

public class NIMAIModelCallContent {
    public Object getMsg() {
        return null;
    }
    public Object getType() {
        return null;
    }
}
