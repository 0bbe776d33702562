// Plain stand-in of the IM SDK class com.netease.nimlib.SdkState: only the members the first commit's files call.
package com.netease.nimlib;

public class SdkState {
    public static boolean isV2Enabled() {
        return false;
    }
}
