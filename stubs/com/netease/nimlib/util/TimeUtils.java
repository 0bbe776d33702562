// Stand-in for the IM SDK's clock helper (com.netease.nimlib.util.TimeUtils); the SDK is not served.
package com.netease.nimlib.util;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}
