/*
 * Forwards proxy notifications to registered V2NIMPassthroughListener instances. handleProxyNotify
 * logs, drops null and posts the listener loop through EventDispatcher, while notifyProxyNotify
 * calls the listeners directly on the caller's thread.
 */
package com.netease.nimlib.v2.event;

import com.netease.nimlib.dispatch.EventDispatcher;
import com.netease.nimlib.log.core.impl.NimLogger;
import com.netease.nimlib.sdk.v2.passthrough.V2NIMPassthroughListener;
import com.netease.nimlib.sdk.v2.passthrough.model.V2NIMProxyNotify;

import java.util.concurrent.CopyOnWriteArraySet;

public class PassthroughNotificationCenter {
    private static final CopyOnWriteArraySet<V2NIMPassthroughListener> listeners = new CopyOnWriteArraySet<>();

    public static boolean addListener(V2NIMPassthroughListener listener) {
        return listeners.add(listener);
    }

    public static boolean removeListener(V2NIMPassthroughListener listener) {
        return listeners.remove(listener);
    }

    /**
     * There is no null check here, so a null notification is passed to every listener.
     */
    public static void notifyProxyNotify(V2NIMProxyNotify  v2NIMProxyNotify) {
        dispatchProxyNotify(v2NIMProxyNotify);
    }

    public static void handleProxyNotify(V2NIMProxyNotify  v2NIMProxyNotify) {
        // Logging runs before the null check, so a null notification is still recorded and then
        // dropped without reaching listeners.
        NimLogger.info("V2NIMPassthroughNotificationCenter", "onProxyNotify, proxyNotify: " + v2NIMProxyNotify);
        if (v2NIMProxyNotify == null) {
            return;
        } else {
            EventDispatcher.post(() -> dispatchProxyNotify(v2NIMProxyNotify));
        }

    }

    private static void dispatchProxyNotify(V2NIMProxyNotify  v2NIMProxyNotify) {
        for (V2NIMPassthroughListener listener : listeners) {
            listener.onProxyNotify(v2NIMProxyNotify);
        }

    }
}
