// Plain stand-in of the IM SDK class com.netease.nimlib.v2.login.util.TimeoutChecker: only the members the first commit's files call.
package com.netease.nimlib.v2.login.util;

public class TimeoutChecker {
    public static boolean isTimeout(Object object) {
        return false;
    }
}
