// Plain stand-in of the IM SDK class com.netease.nimlib.log.core.sdk.SdkLog: only the members the first commit's files call.
package com.netease.nimlib.log.core.sdk;

public class SdkLog {
    public static void d(String string, String string2) {
    }
}
