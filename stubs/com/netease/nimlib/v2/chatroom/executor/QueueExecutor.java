// Plain stand-in of the IM SDK class com.netease.nimlib.v2.chatroom.executor.QueueExecutor: only the members the first commit's files call.
package com.netease.nimlib.v2.chatroom.executor;

import com.netease.nimlib.result.ResultHandler;

public class QueueExecutor {
    public static void post(Runnable runnable) {
    }
    public static void post(Runnable runnable, ResultHandler resultHandler) {
    }
}
