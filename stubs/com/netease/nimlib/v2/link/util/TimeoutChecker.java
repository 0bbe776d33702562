// Plain stand-in of the IM SDK class com.netease.nimlib.v2.link.util.TimeoutChecker: only the members the first commit's files call.
package com.netease.nimlib.v2.link.util;

public class TimeoutChecker {
    public static boolean isTimeout(Throwable throwable) {
        return false;
    }
}
