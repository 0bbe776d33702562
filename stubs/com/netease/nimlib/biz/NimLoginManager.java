// Plain stand-in of the IM SDK class com.netease.nimlib.biz.NimLoginManager: only the members the first commit's files call.
package com.netease.nimlib.biz;

import com.netease.nimlib.v2.login.LoginInfoHolder;

public class NimLoginManager {
    public static long getSuperTeamMemberTimetag(String string) {
        return 0;
    }
    public static long getTeamMemberTimetag(String string) {
        return 0;
    }
    public static boolean isAutoLogin() {
        return false;
    }
    public static void setSuperTeamMemberTimetag(String string, long l) {
    }
    public static void setTeamMemberTimetag(String string, long l) {
    }
    public static void updateLoginStatus(boolean b, LoginInfoHolder loginInfoHolder) {
    }
}
