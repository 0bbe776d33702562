// Plain stand-in of the IM SDK class com.netease.nimlib.util.NetworkUtils: only the members the first commit's files call.
package com.netease.nimlib.util;

public class NetworkUtils {
    public static boolean isNetworkConnected(Object object) {
        return false;
    }
}
