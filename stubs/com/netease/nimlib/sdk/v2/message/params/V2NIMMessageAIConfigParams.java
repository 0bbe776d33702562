// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.params.V2NIMMessageAIConfigParams: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.params;

public class V2NIMMessageAIConfigParams {
    public boolean isValid() {
        return false;
    }
}
