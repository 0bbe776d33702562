// Plain stand-in of the IM SDK class com.netease.nimlib.biz.n_2 (not served): the SDK's sync time tags; nothing is synced here.
package com.netease.nimlib.biz;

public class n_2 {
    public static void a(String key, long timeTag) {
    }
}
