// Plain stand-in of the IM SDK class com.netease.nimlib.NimConfig: only the members the first commit's files call.
package com.netease.nimlib;

public class NimConfig {
    public static boolean isLoggedIn() {
        return false;
    }
}
