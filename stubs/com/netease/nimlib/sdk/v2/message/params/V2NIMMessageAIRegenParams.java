// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.params.V2NIMMessageAIRegenParams: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.params;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAIRegenOpType;

public class V2NIMMessageAIRegenParams {
    public V2NIMMessageAIRegenOpType getOperationType() {
        return null;
    }
    public boolean isValid() {
        return false;
    }
}
