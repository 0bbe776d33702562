// Plain stand-in of the IM SDK class com.netease.nimlib.util.StringListUtils: only the members the first commit's files call.
package com.netease.nimlib.util;

import java.util.List;

public class StringListUtils {
    public static List<String> parseList(String string) {
        return null;
    }
}
