// Plain stand-in of the IM SDK class com.netease.nimlib.dispatch.EventDispatcher: only the members the first commit's files call.
package com.netease.nimlib.dispatch;

public class EventDispatcher {
    public static int post(Object object) {
        return 0;
    }
    public static void post(Runnable runnable) {
    }
}
