// Plain stand-in of the IM SDK class com.netease.nimlib.session.AIStreamTracker: only the members the first commit's files call.
package com.netease.nimlib.session;

public class AIStreamTracker {
    public void cleanUp() {
    }
    public void clearCallbacks(Object object) {
    }
    public void clearChunks(Object object) {
    }
    public void clearStartTime(Object object) {
    }
    public void clearStatus(Object object) {
    }
    public static AIStreamTracker getInstance() {
        return null;
    }
    public long getStartTime(Object object) {
        return 0;
    }
}
