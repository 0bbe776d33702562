// Plain stand-in of the IM SDK class com.netease.nimlib.dispatcher.EventDispatcher: only the members the first commit's files call.
package com.netease.nimlib.dispatcher;

public class EventDispatcher {
    public static void post(Runnable runnable) {
    }
}
