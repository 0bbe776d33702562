// Plain stand-in of the IM SDK class com.netease.nimlib.UserSession: only the members the first commit's files call.
package com.netease.nimlib;

public class UserSession {
    public static Object beginLbsRefresh(int i, String string, String string2) {
        return null;
    }
    public static void endLbsRefresh(int i, String string, String string2) {
    }
    public static String getUserId() {
        return null;
    }
    public static boolean isLbsRefreshHandled(int i, String string, String string2) {
        return false;
    }
    public static void setLoginInfo(Object object) {
    }
    public static void setWaitingLbs(boolean b) {
    }
}
