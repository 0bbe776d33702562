/*
 * Fans AI model call results out through two separate routes. The notify methods hand a result
 * straight to every listener registered with addListener, one after another on the caller's
 * thread. The post methods log the result, post it on the general EventDispatcher and, only when
 * NimCore reports V2 enabled, also dispatch a V2 event wrapping the same result. The post methods
 * never call the registered listeners themselves.
 */
package com.netease.nimlib.ai;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.event.EventDispatcher;
import com.netease.nimlib.log.core.wrapper.NimLogger;
import com.netease.nimlib.sdk.ai.NIMAIListener;
import com.netease.nimlib.sdk.ai.result.NIMAIModelCallResult;
import com.netease.nimlib.sdk.ai.result.NIMAIModelStreamCallResult;
import com.netease.nimlib.v2.ai.event.V2ModelCallEvent;
import com.netease.nimlib.v2.ai.event.V2ModelStreamCallEvent;
import com.netease.nimlib.v2.dispatch.V2EventDispatcher;

import java.util.concurrent.CopyOnWriteArraySet;

public class AINotificationCenter {
    /**
     * A copy-on-write set: each loop iterates over a snapshot, so a listener may add or remove
     * listeners while it is being notified without breaking the loop. Adding a listener that is
     * already present leaves the set unchanged.
     */
    private static final CopyOnWriteArraySet<NIMAIListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Returns false when an equal listener is already registered.
     */
    public static boolean addListener(NIMAIListener listener) {
        return listeners.add(listener);
    }

    /**
     * Returns false when the listener was not registered.
     */
    public static boolean removeListener(NIMAIListener listener) {
        return listeners.remove(listener);
    }

    public static void notifyModelCall(NIMAIModelCallResult result) {
        dispatchModelCallResult(result);
    }

    public static void notifyModelStreamCall(NIMAIModelStreamCallResult result) {
        dispatchModelStreamCallResult(result);
    }

    public static void postModelCallResult(NIMAIModelCallResult result) {
        NimLogger.d("NIMAINotificationCenter", "onProxyAIModelCall, result: " + result);
        EventDispatcher.post(new com.google.android.material.carousel.a_2(4, result));

        // Without V2 the result reaches only the EventDispatcher subscribers.
        if (!NimCore.isV2Enabled()) {
            return;
        }

        // notify V2 listeners
        V2ModelCallEvent event = new V2ModelCallEvent(result);
        V2EventDispatcher.dispatch(event);
    }

    public static void postModelStreamCallResult(NIMAIModelStreamCallResult result) {
        NimLogger.d("NIMAINotificationCenter", "onProxyAIModelStreamCall, result: " + result);
        EventDispatcher.post(new androidx.activity.a_2(11, result));

        if (!NimCore.isV2Enabled()) {
            return;
        }

        // notify V2 listeners
        V2ModelStreamCallEvent event = new V2ModelStreamCallEvent(result);
        V2EventDispatcher.dispatch(event);
    }

    /**
     * Listeners run in the caller's thread; an exception thrown by one stops the loop before the
     * remaining listeners are called.
     */
    private static void dispatchModelCallResult(NIMAIModelCallResult result) {
        for (NIMAIListener listener : listeners) {
            listener.onProxyAIModelCall(result);
        }
    }

    private static void dispatchModelStreamCallResult(NIMAIModelStreamCallResult result) {
        for (NIMAIListener listener : listeners) {
            listener.onProxyAIModelStreamCall(result);
        }
    }
}
