// Plain stand-in of the IM SDK class com.netease.nimlib.log.c.b.a_2 (not served): the SDK's tagged log, written to Android's log.
package com.netease.nimlib.log.c.b;

import android.util.Log;

public class a_2 {
    public static void N(String msg) {
        Log.i("NIM", msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void f(String tag, String msg) {
        Log.w(tag, msg);
    }
}
