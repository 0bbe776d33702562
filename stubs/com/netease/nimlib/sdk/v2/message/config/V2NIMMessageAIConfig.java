// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAIConfig: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.config;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAIStatus;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAIStreamStatus;

/**
 * Getters return null or false, setters ignore arguments; the SDK class keeps set values.
 */
public class V2NIMMessageAIConfig {
    public Object getAIRAGs() {
        return null;
    }
    public V2NIMMessageAIStatus getAIStatus() {
        return null;
    }
    public V2NIMMessageAIStreamStatus getAIStreamStatus() {
        return null;
    }
    public String getAccountId() {
        return null;
    }
    public boolean isAIStream() {
        return false;
    }
    public void setAIRAGs(Object object) {
    }
    public void setAIStatus(Object object) {
    }
    public void setAIStream(boolean b) {
    }
    public void setAIStreamStatus(Object object) {
    }
    public void setAccountId(String string) {
    }
}
