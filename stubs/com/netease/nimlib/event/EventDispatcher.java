// Plain stand-in of the IM SDK class com.netease.nimlib.event.EventDispatcher: only the members the first commit's files call.
package com.netease.nimlib.event;

public class EventDispatcher {
    public static void post(androidx.activity.a_2 a_2) {
    }
    public static Object post(com.google.android.material.carousel.a_2 a_2) {
        return null;
    }
}
