// Plain stand-in of the IM SDK's chat room queue event delivery (com.netease.nimlib.v2.chatroom.queue.b); the SDK is not served.
package com.netease.nimlib.v2.chatroom.queue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/** No chat room queue is used in this app: there is nothing to deliver. */
public final class b {
    private b() {
    }

    public static void d(CopyOnWriteArraySet<?> listeners, List<?> elements) {
    }

    public static void g(CopyOnWriteArraySet<?> listeners, List<?> elements) {
    }

    public static void h(CopyOnWriteArraySet<?> listeners, List<?> elements) {
    }
}
