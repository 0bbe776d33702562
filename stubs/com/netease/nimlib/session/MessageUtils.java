// Plain stand-in of the IM SDK class com.netease.nimlib.session.MessageUtils: only the members the first commit's files call.
package com.netease.nimlib.session;

import java.util.List;

public class MessageUtils {
    public static Object toAccountIdsString(List<String> list) {
        return null;
    }
}
