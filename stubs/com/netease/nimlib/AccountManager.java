// Plain stand-in of the IM SDK class com.netease.nimlib.AccountManager: only the members the first commit's files call.
package com.netease.nimlib;

import com.netease.nimlib.sdk.NosTokenSceneConfig;

public class AccountManager {
    public static String getAccount() {
        return null;
    }
    public static String getCurrentAccount() {
        return null;
    }
    public static NosTokenSceneConfig getNosTokenSceneConfig() {
        return null;
    }
    public static boolean isFcsEnabled() {
        return false;
    }
}
