/*
 * Fans out AI model call results to every registered listener. A producer calls postModelCall or
 * postModelStreamCall, which logs the result and queues a task on EventDispatcher. That task runs
 * dispatchModelCall or dispatchModelStreamCall, which hands off to the matching notify method. The
 * notify method walks the shared static listener set and invokes the callback for the event type.
 * These post methods do no initialization check and do not reject null results.
 */
package com.netease.nimlib.v2.event;

import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.core.impl.NimLogger;
import com.netease.nimlib.dispatcher.EventDispatcher;
import com.netease.nimlib.sdk.v2.ai.V2NIMAIListener;
import com.netease.nimlib.sdk.v2.ai.result.V2NIMAIModelCallResult;
import com.netease.nimlib.sdk.v2.ai.result.V2NIMAIModelStreamCallResult;

import java.util.concurrent.CopyOnWriteArraySet;

public class AINotificationCenter {

    /**
     * Shared by every method in the class; a CopyOnWriteArraySet lets a delivery loop iterate over
     * a snapshot while listeners are added or removed on other threads.
     */
    private final static CopyOnWriteArraySet<V2NIMAIListener> listeners = new CopyOnWriteArraySet();

    /**
     * add listener  AI 通知
     *
     * @param listener 监听器
     * @return 是否添加成功
     */
    public static boolean addListener(V2NIMAIListener listener) {
        // Returns false when an equal listener is already registered, so registering twice still
        // yields one callback per event.
        return listeners.add(listener);
    }

    /**
     * remove listener  AI 通知
     *
     * @param listener 监听器
     * @return 是否移除成功
     */
    public static boolean removeListener(V2NIMAIListener listener) {
        return listeners.remove(listener);
    }

    /**
     * Runs the listeners synchronously on the calling thread; the post methods reach it through
     * EventDispatcher instead.
     */
    public static void dispatchModelStreamCall(V2NIMAIModelStreamCallResult result) {
        notifyModelStreamCall(result);
    }

    public static void dispatchModelCall(V2NIMAIModelCallResult result) {
        notifyModelCall(result);
    }


    public static void postModelCall(V2NIMAIModelCallResult result) {
        NimLogger.info("V2NIMAINotificationCenter", "onProxyAIModelCall, result: " + result);
        // Delivery is deferred: listeners see the result only when the dispatcher runs this task,
        // not before postModelCall returns.
        EventDispatcher.post(() -> dispatchModelCall(result));
    }

    private static void notifyModelCall(V2NIMAIModelCallResult result) {
        for (V2NIMAIListener listener : listeners) {
            listener.onProxyAIModelCall(result);
        }
    }


    public static void postModelStreamCall(V2NIMAIModelStreamCallResult result) {
        // Logs through Logger.log rather than NimLogger.info, then defers delivery the same way as
        // postModelCall.
        Logger.log("V2NIMAINotificationCenter", "onProxyAIModelStreamCall, result: " + result);
        EventDispatcher.post(() -> dispatchModelStreamCall(result));
    }

    private static void notifyModelStreamCall(V2NIMAIModelStreamCallResult result) {
        for (V2NIMAIListener listener : listeners) {
            listener.onProxyAIModelStreamCall(result);
        }
    }


}
