// Plain stand-in of the IM SDK class com.netease.nimlib.push.PushConfigProvider: only the members the first commit's files call.
package com.netease.nimlib.push;

public interface PushConfigProvider {
    public static Object getOptions() {
        return null;
    }
}
