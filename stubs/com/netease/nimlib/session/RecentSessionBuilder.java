// Plain stand-in of the IM SDK class com.netease.nimlib.session.RecentSessionBuilder: only the members the first commit's files call.
package com.netease.nimlib.session;

public class RecentSessionBuilder {
    public static RecentSession fromMessage(IMMessageImpl iMMessageImpl) {
        return null;
    }
}
