// Plain stand-in of the IM SDK class com.netease.nimlib.v2.event.FourthLinkSpan: only the members the first commit's files call.
package com.netease.nimlib.v2.event;

import java.util.List;

public class FourthLinkSpan {
    public static void removeConversations(List<Object> list) {
    }
}
