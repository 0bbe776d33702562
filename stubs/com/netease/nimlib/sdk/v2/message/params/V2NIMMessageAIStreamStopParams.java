// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.params.V2NIMMessageAIStreamStopParams: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.params;

public class V2NIMMessageAIStreamStopParams {
    public V2NIMMessageAIStreamStopParams.OperationType getOperationType() {
        return null;
    }
    public String getUpdateContent() {
        return null;
    }
    public boolean isValid() {
        return false;
    }
    /**
     * OperationType has no constants in this stub, so getOperationType() can only return null; the
     * SDK defines the stop operation types.
     */
    public enum OperationType {
        ;
        public int getValue() {
            return 0;
        }
    }
}
