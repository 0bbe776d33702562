// Plain stand-in of the IM SDK class com.netease.nimlib.util.StringLongUtils: only the members the first commit's files call.
package com.netease.nimlib.util;

public class StringLongUtils {
    public static Object generateId() {
        return null;
    }
    public static Object parseLong(Object object, long l) {
        return null;
    }
}
