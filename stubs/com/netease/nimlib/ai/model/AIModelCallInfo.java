// Plain stand-in of the IM SDK class com.netease.nimlib.ai.model.AIModelCallInfo: only the members the first commit's files call.
package com.netease.nimlib.ai.model;

import com.netease.nimlib.sdk.ai.config.NIMAIModelConfig;

public class AIModelCallInfo {
    public void setAccountId(Object object) {
    }
    public Object setAiMsgInbox(Object object) {
        return null;
    }
    public void setAiMsgRequest(Object object) {
    }
    public void setAntispamBusinessId(Object object) {
    }
    public void setAntispamEnabled(Object object) {
    }
    public void setContent(Object object) {
    }
    public Object setErrorCode(Integer integer) {
        return null;
    }
    public void setErrorContent(Object object) {
    }
    public void setErrorPrefix(Object object) {
    }
    public void setModelConfig(NIMAIModelConfig nIMAIModelConfig) {
    }
    public void setModelProvider(Object object) {
    }
    public void setModelType(Object object) {
    }
    public void setRequestId(Object object) {
    }
}
