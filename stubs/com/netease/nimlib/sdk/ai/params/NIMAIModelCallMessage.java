// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.ai.params.NIMAIModelCallMessage: only the members the first commit's files call.
package com.netease.nimlib.sdk.ai.params;

public class NIMAIModelCallMessage {
    public Object getMsg() {
        return null;
    }
    public NIMAIModelCallMessage.Role getRole() {
        return null;
    }
    public Object getType() {
        return null;
    }
    public enum Role {
        ;
        public int getValue() {
            return 0;
        }
    }
}
