// Plain stand-in of the IM SDK class com.netease.nimlib.log.Logger: only the members the first commit's files call.
package com.netease.nimlib.log;

public class Logger {
    public static void debug(String string, String string2) {
    }
    public static void error(String string, Throwable throwable) {
    }
    public static void log(String string) {
    }
    public static void log(String string, String string2) {
    }
    public static void logReport(String string) {
    }
}
