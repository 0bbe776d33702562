// Plain stand-in of the IM SDK class com.netease.nimlib.dispatcher.TaskDispatcher: only the members the first commit's files call.
package com.netease.nimlib.dispatcher;

import com.netease.nimlib.session.RecentContactRequest;

public class TaskDispatcher {
    public static void dispatch(RecentContactRequest recentContactRequest) {
    }
}
