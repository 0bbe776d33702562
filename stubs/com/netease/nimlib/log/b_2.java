// Plain stand-in of the IM SDK class com.netease.nimlib.log.b_2 (not served): the SDK's untagged log, written to Android's log.
package com.netease.nimlib.log;

import android.util.Log;

public class b_2 {
    private static final String TAG = "NIM";

    public static void L(String msg) {
        Log.d(TAG, msg);
    }

    public static void a(String format, Object... args) {
        Log.d(TAG, args.length == 1 && !format.contains("%") ? format + " " + args[0] : String.format(format, args));
    }

    public static void d(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
