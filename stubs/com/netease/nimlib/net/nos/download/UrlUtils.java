// Plain stand-in of the IM SDK class com.netease.nimlib.net.nos.download.UrlUtils: only the members the first commit's files call.
package com.netease.nimlib.net.nos.download;

public class UrlUtils {
    public static boolean isShortUrl(String string) {
        return false;
    }
}
