// Plain stand-in of the IM SDK class com.netease.nimlib.ai.cache.CachedMessage: only the members the first commit's files call.
package com.netease.nimlib.ai.cache;

public class CachedMessage {
    public int getPriority() {
        return 0;
    }
}
