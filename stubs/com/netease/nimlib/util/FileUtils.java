// Plain stand-in of the IM SDK class com.netease.nimlib.util.FileUtils: only the members the first commit's files call.
package com.netease.nimlib.util;

public class FileUtils {
    public static Object getExtension(String string) {
        return null;
    }
    public static Object getMimeType(String string) {
        return null;
    }
}
