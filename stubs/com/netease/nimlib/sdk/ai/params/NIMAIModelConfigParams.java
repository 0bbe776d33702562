// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.ai.params.NIMAIModelConfigParams: only the members the first commit's files call.
package com.netease.nimlib.sdk.ai.params;

public class NIMAIModelConfigParams {
    public Object getMaxTokens() {
        return null;
    }
    public Object getPrompt() {
        return null;
    }
    public Object getTemperature() {
        return null;
    }
    public Object getTopP() {
        return null;
    }
}
