// Plain stand-in of the IM SDK class com.netease.nimlib.session.SessionManager: only the members the first commit's files call.
package com.netease.nimlib.session;

public class SessionManager {
    public void flushStreamingMessages() {
    }
    public static SessionManager getInstance() {
        return null;
    }
    public void onAIMessageRegen(String string) {
    }
    public void removeStreamChunkCache(String string) {
    }
    public void removeStreamListener(String string) {
    }
    public void removeStreamTimeout(String string) {
    }
    public void removeStreamingMessage(String string) {
    }
}
