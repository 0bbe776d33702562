// Plain stand-in of the IM SDK class com.netease.nimlib.util.StringUtil: only the members the first commit's files call.
package com.netease.nimlib.util;

public class StringUtil {
    public static boolean isNotEmpty(String string) {
        return false;
    }
}
