// Plain stand-in of the IM SDK's SDK state (com.netease.nimlib.c_2); the SDK is not served.
package com.netease.nimlib;

import com.netease.nimlib.sdk.SDKOptions;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;

public final class c_2 {
    private c_2() {
    }

    /** The options IMKitClient.init was given, or the defaults before that. */
    public static SDKOptions f() {
        SDKOptions options = IMKitClient.options();
        return options != null ? options : new SDKOptions();
    }
}
