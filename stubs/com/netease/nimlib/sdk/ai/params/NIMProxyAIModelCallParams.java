// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.ai.params.NIMProxyAIModelCallParams: only the members the first commit's files call.
package com.netease.nimlib.sdk.ai.params;

import com.netease.nimlib.sdk.ai.config.NIMProxyAICallAntispamConfig;
import java.util.List;

/**
 * Every getter gives a fixed 0, null or false, because this class holds no call parameters.
 */
public class NIMProxyAIModelCallParams {
    public int getAccountId() {
        return 0;
    }
    public NIMProxyAICallAntispamConfig getAntispamConfig() {
        return null;
    }
    public NIMAIModelCallContent getContent() {
        return null;
    }
    public List<NIMAIModelCallMessage> getMessages() {
        return null;
    }
    public NIMAIModelConfigParams getModelConfigParams() {
        return null;
    }
    public int getPromptVariables() {
        return 0;
    }
    public int getRequestId() {
        return 0;
    }
    public boolean isAIStream() {
        return false;
    }
}
