// Plain stand-in of the IM SDK class com.netease.nimlib.AccountManager: only the members the first commit's files call.
package com.netease.nimlib;

public class AccountManager {
    public static CharSequence getAccount() {
        return null;
    }
    public static String getCurrentAccount() {
        return null;
    }
    public static Object getNosTokenSceneConfig() {
        return null;
    }
    public static boolean isFcsEnabled() {
        return false;
    }
}
