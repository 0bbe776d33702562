// Plain stand-in of the IM SDK's error (com.netease.nimlib.sdk.v2.V2NIMError); the SDK is not served. Holds the code
// and description it is given.
package com.netease.nimlib.sdk.v2;

public class V2NIMError {
    private final int code;
    private final String desc;

    public V2NIMError(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
