// Plain stand-in of the IM SDK class com.netease.nimlib.status.SessionState: only the members the first commit's files call.
package com.netease.nimlib.status;

public class SessionState {
    public static void setLoggedIn(boolean b) {
    }
}
