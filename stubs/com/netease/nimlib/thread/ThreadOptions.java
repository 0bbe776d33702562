// Plain stand-in of the IM SDK class com.netease.nimlib.thread.ThreadOptions: only the members the first commit's files call.
package com.netease.nimlib.thread;

public class ThreadOptions {
    public Object getHandler() {
        return null;
    }
}
