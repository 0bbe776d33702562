// Plain stand-in of the IM SDK class com.netease.nimlib.notify.NotificationCenter: only the members the first commit's files call.
package com.netease.nimlib.notify;

import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.RecentSession;
import java.util.List;

public class NotificationCenter {
    public static void notifyMessagesChanged(List<IMMessageImpl> list) {
    }
    public static void notifyRecentSession(RecentSession recentSession) {
    }
}
