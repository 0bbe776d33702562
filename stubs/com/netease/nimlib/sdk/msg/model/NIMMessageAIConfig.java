// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.msg.model.NIMMessageAIConfig: only the members the first commit's files call.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo;
import com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStatus;
import java.util.List;

public class NIMMessageAIConfig {
    public NIMMessageAIStreamStatus getAIStreamStatus() {
        return null;
    }
    public String getAccountId() {
        return null;
    }
    public Object setAIRAGs(List<NIMAIRAGInfo> list) {
        return null;
    }
    public void setAIStreamStatus(NIMMessageAIStreamStatus nIMMessageAIStreamStatus) {
    }
}
