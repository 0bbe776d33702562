// Plain stand-in of the IM SDK class com.netease.nimlib.v2.chatroom.queue.FetalDataSet: only the members the first commit's files call.
package com.netease.nimlib.v2.chatroom.queue;

public class FetalDataSet {
    public static void post(Runnable runnable) {
    }
}
