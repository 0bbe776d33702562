/*
 * Relays conversation events to registered listeners: sync start, finish and failure, creation,
 * change, deletion, total and filtered unread counts, and read-time updates. Each post method
 * returns early unless NimCore is initialized and V2 is enabled. It then validates and logs its
 * input and queues a task on EventDispatcher. Most tasks call a public dispatch method that
 * forwards to a private notify loop over the shared listener set. The total-unread and read-time
 * events queue their notify loop directly. Dispatch methods bypass every guard and call listeners
 * on the current thread.
 */
package com.netease.nimlib.v2.event;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.log.core.impl.NimLogger;
import com.netease.nimlib.dispatcher.EventDispatcher;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationListener;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.params.V2NIMConversationFilter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * [会话通知中心]
 */
public class ConversationNotificationCenter {

    /**
     * Shared static registry for all event types; copy-on-write iteration gives each delivery loop
     * a stable snapshot even if listeners change concurrently.
     */
    private final static CopyOnWriteArraySet<V2NIMConversationListener> listeners = new CopyOnWriteArraySet();

    /**
     * add listener  会话通知
     *
     * @param listener 监听器
     * @return 是否添加成功
     */
    public static boolean addListener(V2NIMConversationListener listener) {
        // Returns false for a listener already present, so duplicates receive each event once.
        return listeners.add(listener);
    }

    /**
     * remove listener　会话通知
     *
     * @param listener 监听器
     * @return 是否移除成功
     */
    public static boolean removeListener(V2NIMConversationListener listener) {
        return listeners.remove(listener);
    }

    /**
     * Notify loops call listeners in registration order; a listener that throws prevents later
     * listeners from getting that event.
     */
    private static void notifySyncFinished() {
        for (V2NIMConversationListener listener : listeners) {
            listener.onSyncFinished();
        }
    }

    private static void notifySyncStarted() {
        for (V2NIMConversationListener listener : listeners) {
            listener.onSyncStarted();
        }
    }

    /**
     * The public dispatch methods notify synchronously and skip the initialization, V2 and input
     * checks done by the post methods.
     */
    public static void dispatchSyncStarted() {
        notifySyncStarted();
    }

    public static void dispatchConversationChanged(List<V2NIMConversation> conversations) {
        notifyConversationChanged(conversations);
    }

    public static void dispatchSyncFailed(V2NIMError error) {
        notifySyncFailed(error);
    }

    public static void dispatchConversationDeleted(List<String> conversationIds) {
        notifyConversationDeleted(conversationIds);
    }

    public static void dispatchSyncFinished() {
        notifySyncFinished();
    }

    public static void dispatchConversationCreated(V2NIMConversation conversation) {
        notifyConversationCreated(conversation);
    }

    public static void dispatchUnreadCountByFilter(V2NIMConversationFilter filter, int unreadCount) {
        notifyUnreadCountByFilter(filter, unreadCount);
    }

    /**
     * notify 会话同步开始
     *
     */
    public static void postSyncStarted() {
        // The same two guards open every post method; events raised before initialization or with
        // V2 disabled are discarded, not deferred.
        if (!NimCore.isInitialized()) {
            return;
        }
        if (!NimCore.isV2Enabled()) {
            return;
        }
        NimLogger.info("V2NIMConversationNotificationCenter", "onSyncStarted");
        // Posting defers delivery, so a start event posted before a finish event reaches listeners
        // first only if EventDispatcher runs tasks in posting order.
        EventDispatcher.post(() -> dispatchSyncStarted());
    }

    //会话同步完成
    public static void postSyncFinished() {
        if (!NimCore.isInitialized()) {
            return;
        }
        if (!NimCore.isV2Enabled()) {
            return;
        }
        NimLogger.info("V2NIMConversationNotificationCenter", "onSyncFinished");
        EventDispatcher.post(() -> dispatchSyncFinished());
    }

    private static void notifyConversationChanged(List<V2NIMConversation> conversationList) {
        for (V2NIMConversationListener listener : listeners) {
            listener.onConversationChanged(conversationList);
        }
    }

    private static void notifyConversationDeleted(List<String> conversationIdList) {
        for (V2NIMConversationListener listener : listeners) {
            listener.onConversationDeleted(conversationIdList);
        }
    }

    //会话同步失败
    public static void postSyncFailed(V2NIMError error) {
        if (!NimCore.isInitialized()) {
            return;
        }
        if (!NimCore.isV2Enabled()) {
            return;
        }
        NimLogger.info("V2NIMConversationNotificationCenter", "onSyncFailed, error: " + error);
        // The error is not checked, so a null error is still delivered to listeners.
        EventDispatcher.post(() -> dispatchSyncFailed(error));
    }

    private static void notifySyncFailed(V2NIMError error) {
        for (V2NIMConversationListener listener : listeners) {
            listener.onSyncFailed(error);
        }
    }

    private static void notifyConversationCreated(V2NIMConversation conversation) {
        for (V2NIMConversationListener listener : listeners) {
            listener.onConversationCreated(conversation);
        }
    }

    public static void postConversationCreated(V2NIMConversation conversation) {
        if (!NimCore.isInitialized()) {
            return;
        }
        if (!NimCore.isV2Enabled()) {
            return;
        }
        // A null conversation is logged as a warning and dropped; the other post methods either
        // log before their check or skip logging entirely.
        if (conversation == null) {
            NimLogger.warn("V2NIMConversationNotificationCenter", "onConversationCreated, conversation is null");
            return;
        }
        NimLogger.info("V2NIMConversationNotificationCenter", "onConversationCreated, conversation: " + conversation);
        EventDispatcher.post(() -> dispatchConversationCreated(conversation));
    }

    /**
     * notify 会话修改
     *
     */
    public static void postConversationChanged(List<V2NIMConversation> conversationList) {
        if (!NimCore.isInitialized()) {
            return;
        }
        if (!NimCore.isV2Enabled()) {
            return;
        }
        // A null or empty list returns before any logging, so no start and end lines are written
        // for it.
        if (CollectionUtils.isEmpty(conversationList)) {
            return;
        }
        NimLogger.info("V2NIMConversationNotificationCenter", "onConversationChanged start");
        NimLogger.info("V2NIMConversationNotificationCenter", "onConversationChanged, conversationList.size: " + conversationList.size());
        // Each conversation is logged at debug level between the info start and end lines; for
        // example, a list of 3 yields 3 debug lines.
        for (V2NIMConversation conversation : conversationList) {
            NimLogger.debug("V2NIMConversationNotificationCenter", "onConversationChanged, conversation = " + conversation);
        }
        NimLogger.info("V2NIMConversationNotificationCenter", "onConversationChanged end");
        EventDispatcher.post(() -> dispatchConversationChanged(conversationList));
    }

    //会话删除
    public static void postConversationDeleted(List<String> conversationIdList) {
        if (!NimCore.isInitialized()) {
            return;
        }
        if (!NimCore.isV2Enabled()) {
            return;
        }
        // A null or empty id list is dropped silently, without a log line.
        if (CollectionUtils.isEmpty(conversationIdList)) {
            return;
        }
        NimLogger.info("V2NIMConversationNotificationCenter", "onConversationDeleted, conversationIds: " + conversationIdList);
        EventDispatcher.post(() -> dispatchConversationDeleted(conversationIdList));
    }

    private static void notifyTotalUnreadCountChanged(int unreadCount) {
        for (V2NIMConversationListener listener : listeners) {
            listener.onTotalUnreadCountChanged(unreadCount);
        }
    }

    //未读数变更
    public static void postTotalUnreadCountChanged(int unreadCount) {
        if (!NimCore.isInitialized()) {
            return;
        }
        if (!NimCore.isV2Enabled()) {
            return;
        }
        NimLogger.info("V2NIMConversationNotificationCenter", "onTotalUnreadCountChanged, unreadCount: " + unreadCount);
        // Queues the notify loop directly instead of a dispatch method, so no public entry point
        // delivers this event synchronously.
        EventDispatcher.post(() -> notifyTotalUnreadCountChanged(unreadCount));
    }

    private static void notifyUnreadCountByFilter(V2NIMConversationFilter filter, int unreadCount) {
        for (V2NIMConversationListener listener : listeners) {
            listener.onUnreadCountChangedByFilter(filter, unreadCount);
        }
    }

    private static void notifyConversationReadTimeUpdated(String conversationId, long readTime) {
        for (V2NIMConversationListener listener : listeners) {
            listener.onConversationReadTimeUpdated(conversationId, readTime);
        }
    }

    //根据看条件的会话未读数变更
    public static void postUnreadCountByFilter(V2NIMConversationFilter filter, int unreadCount) {
        if (!NimCore.isInitialized()) {
            return;
        }
        if (!NimCore.isV2Enabled()) {
            return;
        }
        NimLogger.info("V2NIMConversationNotificationCenter", "onUnreadCountChangedByFilter, filter: " + filter + ", unreadCount: " + unreadCount);
        // Neither the filter nor the count is validated; a null filter or a negative count is
        // passed to listeners as given.
        EventDispatcher.post(() -> dispatchUnreadCountByFilter(filter, unreadCount));
    }

    //会话已读时间更新
    public static void postConversationReadTimeUpdated(String conversationId, long readTime) {
        if (!NimCore.isInitialized()) {
            return;
        }
        if (!NimCore.isV2Enabled()) {
            return;
        }
        NimLogger.info("V2NIMConversationNotificationCenter", "onConversationReadTimeUpdated, conversationId: " + conversationId + ", readTime: " + readTime);
        // The id is not checked for null or emptiness before posting, unlike the group-id checks
        // in the group notification center.
        EventDispatcher.post(() -> notifyConversationReadTimeUpdated(conversationId, readTime));
    }
}
