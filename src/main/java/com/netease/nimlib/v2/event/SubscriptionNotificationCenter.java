/*
 * Passes user status changes to registered V2NIMSubscribeListener instances.
 * handleUserStatusChanged posts the delivery through EventDispatcher, while
 * notifyUserStatusChanged calls the listeners directly on the caller's thread.
 */
package com.netease.nimlib.v2.event;

import com.netease.nimlib.dispatch.EventDispatcher;
import com.netease.nimlib.log.core.impl.NimLogger;
import com.netease.nimlib.sdk.v2.subscription.V2NIMSubscribeListener;
import com.netease.nimlib.sdk.v2.subscription.model.V2NIMUserStatus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class SubscriptionNotificationCenter {
    private static final CopyOnWriteArraySet<V2NIMSubscribeListener> listeners = new CopyOnWriteArraySet<>();

    public static boolean addListener(V2NIMSubscribeListener listener) {
        return listeners.add(listener);
    }

    public static boolean removeListener(V2NIMSubscribeListener listener) {
        return listeners.remove(listener);
    }

    /**
     * This skips the null and empty check, so an empty list still reaches every listener.
     */
    public static void notifyUserStatusChanged(List  list) {
        dispatchUserStatusChanged(list);
    }

    public static void handleUserStatusChanged(List<V2NIMUserStatus>  list) {
        // The list is logged before the check, so a null or empty list is recorded but never
        // posted to listeners.
        NimLogger.info("V2NIMSubscriptionNotificationCenter", "onUserStatusChanged, userStatusList: " + list);
        if (list != null && !list.isEmpty()) {
            EventDispatcher.post(() -> dispatchUserStatusChanged(list));
        }

    }

    private static void dispatchUserStatusChanged(List  list) {
        for (V2NIMSubscribeListener listener : listeners) {
            listener.onUserStatusChanged(list);
        }

    }
}
