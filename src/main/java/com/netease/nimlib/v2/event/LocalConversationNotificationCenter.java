/*
 * Relays local-conversation events from SDK internals to registered V2NIMLocalConversationListener
 * instances. Each event has a handle method, and most events also have a notify method. The handle
 * method logs, keeps LocalConversationCache in step (syncing flag, added, updated or removed
 * conversations) and then hands the listener loop to EventDispatcher.post. The notify method skips
 * logging and the cache and calls the listeners directly on the caller's thread. Both paths end in
 * a private dispatch method that loops over one shared static listener set. Because handle methods
 * touch the cache before posting, the cache already reflects a change when the dispatch task is
 * handed off.
 */
package com.netease.nimlib.v2.event;

import com.netease.nimlib.dispatch.EventDispatcher;
import com.netease.nimlib.log.core.impl.NimLogger;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationListener;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.conversation.params.V2NIMLocalConversationFilter;
import com.netease.nimlib.util.CollectionUtils;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class LocalConversationNotificationCenter {
    /**
     * Static and shared by every dispatch loop, so a listener stays registered across calls until
     * removed. The copy-on-write set lets each loop walk a snapshot while listeners are added or
     * removed on other threads.
     */
    private static final CopyOnWriteArraySet<V2NIMLocalConversationListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Returns false when an equal listener is already registered, so a listener added twice is
     * still called once per event.
     */
    public static boolean addListener(V2NIMLocalConversationListener listener) {
        return listeners.add(listener);
    }

    /**
     * Returns false if the listener was not registered.
     */
    public static boolean removeListener(V2NIMLocalConversationListener listener) {
        return listeners.remove(listener);
    }

    private static void dispatchSyncFinished() {
        // An exception thrown by one listener leaves this loop, so listeners later in the set miss
        // this event.
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onSyncFinished();
        }

    }

    private static void dispatchSyncStarted() {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onSyncStarted();
        }

    }

    /**
     * Unlike handleConversationChanged, this skips the empty check, the cache update and
     * EventDispatcher, so even an empty list reaches every listener on the calling thread.
     */
    public static void notifyConversationChanged(List  list) {
        dispatchConversationChanged(list);
    }

    public static void notifySyncStarted() {
        dispatchSyncStarted();
    }

    public static void notifySyncFailed(V2NIMError  v2NIMError) {
        dispatchSyncFailed(v2NIMError);
    }

    public static void notifyConversationCreated(V2NIMLocalConversation  v2NIMLocalConversation) {
        dispatchConversationCreated(v2NIMLocalConversation);
    }

    public static void notifyUnreadCountChangedByFilter(V2NIMLocalConversationFilter  v2NIMLocalConversationFilter, int i10) {
        dispatchUnreadCountChangedByFilter(v2NIMLocalConversationFilter, i10);
    }

    public static void notifyConversationDeleted(List  list) {
        dispatchConversationDeleted(list);
    }

    public static void notifySyncFinished() {
        dispatchSyncFinished();
    }

    public static void handleSyncStarted() {
        NimLogger.info("V2NIMLocalConversationNotificationCenter", "onSyncStarted");
        // The cache is marked as syncing before the post, so the flag is already set when
        // listeners can be told.
        com.netease.nimlib.v2.conversation.cache.LocalConversationCache.getInstance().setSyncing(true);
        EventDispatcher.post(() -> dispatchSyncStarted());
    }

    public static void handleSyncFinished() {
        NimLogger.info("V2NIMLocalConversationNotificationCenter", "onSyncFinished");
        // The order is: clear the syncing flag, hand off the listener callback, then let the cache
        // run its own finish step on the calling thread. That last call does not wait for
        // listeners unless EventDispatcher.post runs the task inline.
        com.netease.nimlib.v2.conversation.cache.LocalConversationCache.getInstance().setSyncing(false);
        EventDispatcher.post(() -> dispatchSyncFinished());
        com.netease.nimlib.v2.conversation.cache.LocalConversationCache.getInstance().onSyncFinished();
    }

    private static void dispatchConversationChanged(List  list) {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onConversationChanged(list);
        }

    }

    private static void dispatchConversationDeleted(List  list) {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onConversationDeleted(list);
        }

    }

    public static void handleSyncFailed(V2NIMError  v2NIMError) {
        NimLogger.info("V2NIMLocalConversationNotificationCenter", "onSyncFailed, error: " + v2NIMError);
        // A failed sync also clears the syncing flag, but unlike handleSyncFinished it does not
        // call the cache's onSyncFinished.
        com.netease.nimlib.v2.conversation.cache.LocalConversationCache.getInstance().setSyncing(false);
        EventDispatcher.post(() -> dispatchSyncFailed(v2NIMError));
    }

    private static void dispatchSyncFailed(V2NIMError  v2NIMError) {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onSyncFailed(v2NIMError);
        }

    }

    public static void handleConversationCreated(V2NIMLocalConversation  v2NIMLocalConversation) {
        // A null conversation is logged as a warning and dropped, so nothing is cached and no
        // listener is called.
        if (v2NIMLocalConversation == null) {
            NimLogger.warn("V2NIMLocalConversationNotificationCenter", "onConversationCreated, conversation is null");
            return;
        } else {
            com.netease.nimlib.v2.conversation.cache.LocalConversationCache.getInstance().addConversation(v2NIMLocalConversation);
            NimLogger.info("V2NIMLocalConversationNotificationCenter", "onConversationCreated, conversation: " + v2NIMLocalConversation);
            EventDispatcher.post(() -> dispatchConversationCreated(v2NIMLocalConversation));
        }

    }

    private static void dispatchConversationCreated(V2NIMLocalConversation  v2NIMLocalConversation) {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onConversationCreated(v2NIMLocalConversation);
        }

    }

    public static void handleConversationChanged(List<V2NIMLocalConversation>  list) {
        // An empty list returns before the cache update and any logging, so listeners get no call
        // for it.
        if (CollectionUtils.isEmpty(list)) {
            return;
        } else {
            com.netease.nimlib.v2.conversation.cache.LocalConversationCache.getInstance().updateConversations(list);
            NimLogger.info("V2NIMLocalConversationNotificationCenter", "onConversationChanged start");
            NimLogger.info("V2NIMLocalConversationNotificationCenter", "onConversationChanged, conversationList.size: " + list.size());

            // The loop body is empty; the update clause logs each entry at debug level as the
            // iterator advances, casting it to V2NIMLocalConversation. For three conversations
            // this writes the size line, three debug lines and then the end line.
            for (Iterator iterator = list.iterator(); iterator.hasNext(); NimLogger.debug("V2NIMLocalConversationNotificationCenter", "onConversationChanged, conversation = " + (V2NIMLocalConversation) iterator.next())) {

            }

            NimLogger.info("V2NIMLocalConversationNotificationCenter", "onConversationChanged end");
            // The posted task holds the same list reference, not a copy, so changes the caller
            // makes to the list afterwards can reach listeners.
            EventDispatcher.post(() -> dispatchConversationChanged(list));
        }

    }

    public static void handleConversationDeleted(List<String>  list) {
        // The same empty rule applies here: nothing is removed from the cache and no callback is
        // made.
        if (CollectionUtils.isEmpty(list)) {
            return;
        } else {
            com.netease.nimlib.v2.conversation.cache.LocalConversationCache.getInstance().removeConversations(list);
            NimLogger.info("V2NIMLocalConversationNotificationCenter", "onConversationDeleted, conversationIds: " + list);
            EventDispatcher.post(() -> dispatchConversationDeleted(list));
        }

    }

    /**
     * This only logs and posts; the unread total is not written to LocalConversationCache here.
     */
    public static void handleTotalUnreadCountChanged(int i10) {
        NimLogger.info("V2NIMLocalConversationNotificationCenter", "onTotalUnreadCountChanged, unreadCount: " + i10);
        EventDispatcher.post(() -> dispatchTotalUnreadCountChanged(i10));
    }

    public static void handleUnreadCountChangedByFilter(V2NIMLocalConversationFilter  v2NIMLocalConversationFilter, int i10) {
        NimLogger.info("V2NIMLocalConversationNotificationCenter", "onUnreadCountChangedByFilter, filter: " + v2NIMLocalConversationFilter + ", unreadCount: " + i10);
        EventDispatcher.post(() -> dispatchUnreadCountChangedByFilter(v2NIMLocalConversationFilter, i10));
    }

    private static void dispatchTotalUnreadCountChanged(int i10) {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onTotalUnreadCountChanged(i10);
        }

    }

    /**
     * The read time is passed through unchanged as a long. As with the unread handlers, there is
     * no null check on the conversation id and no cache update.
     */
    public static void handleConversationReadTimeUpdated(String  str, long j10) {
        NimLogger.info("V2NIMLocalConversationNotificationCenter", "onConversationReadTimeUpdated, conversationId: " + str + ", readTime: " + j10);
        EventDispatcher.post(() -> dispatchConversationReadTimeUpdated(str, j10));
    }

    private static void dispatchUnreadCountChangedByFilter(V2NIMLocalConversationFilter  v2NIMLocalConversationFilter, int i10) {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onUnreadCountChangedByFilter(v2NIMLocalConversationFilter, i10);
        }

    }

    private static void dispatchConversationReadTimeUpdated(String  str, long j10) {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onConversationReadTimeUpdated(str, j10);
        }

    }
}
