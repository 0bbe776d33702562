// Plain stand-in of the IM SDK class com.netease.nimlib.session.IMMessageImpl: only the members the first commit's files call.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessageAIConfig;

/**
 * The setters here store nothing and the getters return a fixed null or zero, unlike the SDK
 * message, which keeps and returns its fields.
 */
public class IMMessageImpl extends IMMessage {
    public NIMMessageAIConfig getAIConfig() {
        return null;
    }
    public String getMessageClientId() {
        return null;
    }
    public long getModifyTime() {
        return 0;
    }
    public String getSessionId() {
        return null;
    }
    public SessionTypeEnum getSessionType() {
        return null;
    }
    public Object getUuid() {
        return null;
    }
    public void setAIErrorCode(int i) {
    }
    public void setAttachStr(String string) {
    }
    public void setContent(String string) {
    }
    public void setModifyAccountId(String string) {
    }
    public int setModifyTime(long l) {
        return 0;
    }
    public void setRemoteExtensionStr(String string) {
    }
    public void setSubtype(int i) {
    }
}
