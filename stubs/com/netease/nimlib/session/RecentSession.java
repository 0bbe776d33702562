// Plain stand-in of the IM SDK class com.netease.nimlib.session.RecentSession: only the members the first commit's files call.
package com.netease.nimlib.session;

public class RecentSession {
    public boolean isNew() {
        return false;
    }
}
