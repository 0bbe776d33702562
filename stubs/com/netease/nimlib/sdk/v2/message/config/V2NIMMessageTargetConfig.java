// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.config.V2NIMMessageTargetConfig: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.config;

public class V2NIMMessageTargetConfig {
    public boolean isInclusive() {
        return false;
    }
    public boolean isValid() {
        return false;
    }
}
