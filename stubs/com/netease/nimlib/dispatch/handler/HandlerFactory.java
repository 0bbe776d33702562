// Plain stand-in of the IM SDK class com.netease.nimlib.dispatch.handler.HandlerFactory: only the members the first commit's files call.
package com.netease.nimlib.dispatch.handler;

import android.os.Handler;

public class HandlerFactory {
    public static Handler create(Object object) {
        return null;
    }
}
