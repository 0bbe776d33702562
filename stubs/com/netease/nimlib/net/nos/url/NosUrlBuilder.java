// Plain stand-in of the IM SDK class com.netease.nimlib.net.nos.url.NosUrlBuilder: only the members the first commit's files call.
package com.netease.nimlib.net.nos.url;

public class NosUrlBuilder {
    public static String buildThumbUrl(Object object, Object object2, Object object3, Object object4) {
        return null;
    }
    public static String buildThumbUrl(String string, Object object, Object object2, Object object3) {
        return null;
    }
    public static String buildVideoCoverUrl(Object object, Object object2, Object object3) {
        return null;
    }
    public static String buildVideoCoverUrl(String string, Object object, Object object2) {
        return null;
    }
}
