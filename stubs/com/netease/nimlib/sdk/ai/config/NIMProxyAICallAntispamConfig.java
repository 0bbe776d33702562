// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.ai.config.NIMProxyAICallAntispamConfig: only the members the first commit's files call.
package com.netease.nimlib.sdk.ai.config;

public class NIMProxyAICallAntispamConfig {
    public int getAntispamBusinessId() {
        return 0;
    }
    public boolean isAntispamEnabled() {
        return false;
    }
}
