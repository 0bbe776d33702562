// Plain stand-in of the IM SDK class com.netease.nimlib.v2.ErrorCodeUtils: only the members the first commit's files call.
package com.netease.nimlib.v2;

public class ErrorCodeUtils {
    public static Object buildErrorCode(int i, int i2) {
        return null;
    }
}
