// Plain stand-in of the IM SDK class com.netease.nimlib.v2.error.NimV2Error: only the members the first commit's files call.
package com.netease.nimlib.v2.error;

import com.netease.nimlib.sdk.v2.V2NIMError;

public class NimV2Error extends V2NIMError {
    public NimV2Error(int code) {
        this(code, null);
    }
    public NimV2Error(int code, String desc) {
        super(code, desc);
    }
}
