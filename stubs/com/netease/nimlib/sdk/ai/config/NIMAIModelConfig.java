// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.ai.config.NIMAIModelConfig: only the members the first commit's files call.
package com.netease.nimlib.sdk.ai.config;

import java.util.List;

public class NIMAIModelConfig {
    public void setMaxTokens(int i) {
    }
    public void setModel(String string) {
    }
    public void setPrompt(String string) {
    }
    public void setPromptKeys(List<String> list) {
    }
    public void setTemperature(double d) {
    }
    public void setTopP(double d) {
    }
}
