// Plain stand-in of the IM SDK class com.netease.nimlib.log.sdk.core.NimLogger: only the members the first commit's files call.
package com.netease.nimlib.log.sdk.core;

public class NimLogger {
    public static void d(String string, String string2) {
    }
    public static void e(String string, String string2) {
    }
    public static void e(String string, String string2, Throwable throwable) {
    }
}
