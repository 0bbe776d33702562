// Plain stand-in of the IM SDK class com.netease.nimlib.UserSession: only the members the first commit's files call.
package com.netease.nimlib;

public class UserSession {
    public static Object getUserId() {
        return null;
    }
    public static void setLoginInfo(Object object) {
    }
    public static void setWaitingLbs(boolean b) {
    }
}
