// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.params;

import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageTargetConfig;

public class V2NIMSendMessageParams {
    public V2NIMMessageAIConfigParams getAIConfig() {
        return null;
    }
    public V2NIMMessageTargetConfig getTargetConfig() {
        return null;
    }
}
