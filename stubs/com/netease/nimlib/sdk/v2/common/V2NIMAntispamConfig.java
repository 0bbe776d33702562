// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.common.V2NIMAntispamConfig: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.common;

public class V2NIMAntispamConfig {
    public String getAntispamBusinessId() {
        return null;
    }
}
