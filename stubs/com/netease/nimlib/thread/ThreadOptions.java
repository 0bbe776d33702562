// Plain stand-in of the IM SDK class com.netease.nimlib.thread.ThreadOptions: only the members the first commit's files call.
package com.netease.nimlib.thread;

import android.os.Handler;

public class ThreadOptions {
    public Handler getHandler() {
        return null;
    }
}
