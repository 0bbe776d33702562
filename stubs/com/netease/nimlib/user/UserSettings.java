// Plain stand-in of the IM SDK class com.netease.nimlib.user.UserSettings: only the members the first commit's files call.
package com.netease.nimlib.user;

public class UserSettings {
    public static boolean isNotifyEnabled(String string) {
        return false;
    }
}
