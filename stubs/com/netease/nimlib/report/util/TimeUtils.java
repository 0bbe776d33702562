// Plain stand-in of the IM SDK class com.netease.nimlib.report.util.TimeUtils: only the members the first commit's files call.
package com.netease.nimlib.report.util;

public class TimeUtils {
    public static Object getTime(boolean b) {
        return null;
    }
    public static boolean isNtpTimeAvailable() {
        return false;
    }
}
