// Stand-in for the IM UI kit's logger (com.netease.yunxin.kit.alog.ALog); the kit is not served. Writes to logcat.
package com.netease.yunxin.kit.alog;

import android.util.Log;

public final class ALog {
    private ALog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String libTag, String tag, String msg) {
        Log.d(libTag, tag + ": " + msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
