// Plain stand-in of the IM SDK class com.netease.nimlib.SDKCache: only the members the first commit's files call.
package com.netease.nimlib;

public class SDKCache {
    public static String getAccount() {
        return null;
    }
}
