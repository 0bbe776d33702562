// Plain stand-in of the IM SDK class com.netease.nimlib.session.MessageQueryStrategy: only the members the first commit's files call.
package com.netease.nimlib.session;

public enum MessageQueryStrategy {
    REMOTE_ONLY;
    public static MessageQueryStrategy fromOptions(Object object) {
        return null;
    }
}
