// Plain stand-in of the IM SDK class com.netease.nimlib.log.core.logger.NimLogger: only the members the first commit's files call.
package com.netease.nimlib.log.core.logger;

public class NimLogger {
    public static void debug(String string, String string2) {
    }
    public static void e(String string, String string2, Exception exception) {
    }
    public static void e(String string, String string2, Throwable throwable) {
    }
    public static void error(String string, String string2) {
    }
    public static void error(String string, String string2, Throwable throwable) {
    }
    public static void info(String string, String string2) {
    }
    public static void warn(String string, String string2) {
    }
}
