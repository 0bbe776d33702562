// Plain stand-in of the IM SDK class com.netease.nimlib.log.core.wrapper.NimLogger: only the members the first commit's files call.
package com.netease.nimlib.log.core.wrapper;

import org.json.JSONException;

public class NimLogger {
    public static void d(String string, String string2) {
    }
    public static void debug(String string, String string2) {
    }
    public static void e(String string, String string2, Exception exception) {
    }
    public static void e(String string, String string2, Throwable throwable) {
    }
    public static void e(String string, String string2, JSONException jSONException) {
    }
    public static void error(String string, String string2) {
    }
}
