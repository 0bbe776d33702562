/*
 * Relays conversation group events (group created, changed or deleted, and conversations added to
 * or removed from a group) to registered listeners. Each post method returns early unless NimCore
 * is initialized and V2 is enabled, logs the event, and drops input that lacks a group or id. It
 * then queues a task on EventDispatcher that calls the public dispatch method, which forwards to a
 * private notify loop over the shared listener set. Dispatch methods skip every guard and call
 * listeners on the current thread.
 */
package com.netease.nimlib.v2.event;

import android.text.TextUtils;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.log.core.impl.NimLogger;
import com.netease.nimlib.dispatcher.EventDispatcher;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationGroupListener;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversationGroup;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ConversationGroupNotificationCenter {

    /**
     * Static and shared by all notify loops; copy-on-write iteration means a listener removed
     * mid-delivery may still receive the event already in progress.
     */
    private final static Set<V2NIMConversationGroupListener> listeners = new CopyOnWriteArraySet();

    /**
     * add listener  会话通知
     *
     * @param listener 监听器
     * @return 是否添加成功
     */
    public static boolean addListener(V2NIMConversationGroupListener listener) {
        return listeners.add(listener);
    }

    /**
     * remove listener　会话通知
     *
     * @param listener 监听器
     * @return 是否移除成功
     */
    public static boolean removeListener(V2NIMConversationGroupListener listener) {
        return listeners.remove(listener);
    }

    /**
     * Each notify loop calls listeners in the set's insertion order; an exception from one
     * listener stops the rest from being called.
     */
    private static void notifyGroupChanged(V2NIMConversationGroup conversationGroup) {
        for (V2NIMConversationGroupListener listener : listeners) {
            listener.onConversationGroupChanged(conversationGroup);
        }
    }

    private static void notifyGroupCreated(V2NIMConversationGroup conversationGroup) {
        for (V2NIMConversationGroupListener listener : listeners) {
            listener.onConversationGroupCreated(conversationGroup);
        }
    }

    /**
     * The dispatch methods are public and unguarded: they notify synchronously, even before
     * initialization and with null or empty arguments.
     */
    public static void dispatchConversationsAdded(String groupId, List<V2NIMConversation> conversationList) {
        notifyConversationsAdded(groupId, conversationList);
    }

    public static void dispatchConversationsRemoved(String groupId, List<String> conversationIdList) {
        notifyConversationsRemoved(groupId, conversationIdList);
    }

    public static void dispatchGroupCreated(V2NIMConversationGroup conversationGroup) {
        notifyGroupCreated(conversationGroup);
    }

    public static void dispatchGroupDeleted(String conversationGroupId) {
        notifyGroupDeleted(conversationGroupId);
    }

    public static void dispatchGroupChanged(V2NIMConversationGroup conversationGroup) {
        notifyGroupChanged(conversationGroup);
    }

    //会话分组创建
    public static void postGroupCreated(V2NIMConversationGroup conversationGroup) {
        // Every post method checks these two conditions first, so events raised before SDK
        // initialization or with V2 disabled are dropped silently, not queued.
        if (!NimCore.isInitialized()) {
            return;
        }
        if (!NimCore.isV2Enabled()) {
            return;
        }
        NimLogger.info("V2NIMConversationGroupNotificationCenter", "onConversationGroupCreated, conversationGroup: " + conversationGroup);
        // The null check comes after logging, so a null group still appears in the log but never
        // reaches listeners.
        if (conversationGroup == null) {
            return;
        }
        EventDispatcher.post(() -> dispatchGroupCreated(conversationGroup));
    }

    private static void notifyGroupDeleted(String conversationGroupId) {
        for (V2NIMConversationGroupListener listener : listeners) {
            listener.onConversationGroupDeleted(conversationGroupId);
        }
    }

    private static void notifyConversationsRemoved(String groupId, List<String> conversationIdList) {
        for (V2NIMConversationGroupListener listener : listeners) {
            listener.onConversationsRemovedFromGroup(groupId, conversationIdList);
        }
    }

    private static void notifyConversationsAdded(String groupId, List<V2NIMConversation> assignedConversations) {
        for (V2NIMConversationGroupListener listener : listeners) {
            listener.onConversationsAddedToGroup(groupId, assignedConversations);
        }
    }

    //会话分组属性修改
    public static void postGroupChanged(V2NIMConversationGroup group) {
        if (!NimCore.isInitialized()) {
            return;
        }
        if (!NimCore.isV2Enabled()) {
            return;
        }
        NimLogger.info("V2NIMConversationGroupNotificationCenter", "onConversationGroupChanged, group: " + group);
        if (group == null) {
            return;
        }
        EventDispatcher.post(() -> dispatchGroupChanged(group));
    }

    //删除会话分组
    public static void postGroupDeleted(String groupId) {
        if (!NimCore.isInitialized()) {
            return;
        }
        if (!NimCore.isV2Enabled()) {
            return;
        }
        NimLogger.info("V2NIMConversationGroupNotificationCenter", "onConversationGroupDeleted, groupId: " + groupId);
        // Both null and "" are rejected by TextUtils.isEmpty, so no deleted event is posted
        // without an id.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        EventDispatcher.post(() -> dispatchGroupDeleted(groupId));
    }

    //会话从某个分组移除
    public static void postConversationsRemoved(String groupId, List<String> conversationIds) {
        if (!NimCore.isInitialized()) {
            return;
        }
        if (!NimCore.isV2Enabled()) {
            return;
        }
        NimLogger.info("V2NIMConversationGroupNotificationCenter", "onConversationsRemovedFromGroup, groupId: " + groupId + ", conversationIds: " + conversationIds);
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        // A null or empty id list is dropped, so listeners never see a removal that names no
        // conversations.
        if (CollectionUtils.isEmpty(conversationIds)) {
            return;
        }
        EventDispatcher.post(() -> dispatchConversationsRemoved(groupId, conversationIds));
    }

    //会话添加到分组
    public static void postConversationsAdded(String groupId, List<V2NIMConversation> assignedConversations) {
        if (!NimCore.isInitialized()) {
            return;
        }
        if (!NimCore.isV2Enabled()) {
            return;
        }
        NimLogger.info("V2NIMConversationGroupNotificationCenter", "onConversationsAddedToGroup start");
        // Logs only the size, or "null" when the list is null, because full conversations are
        // logged one by one at debug level below.
        NimLogger.info("V2NIMConversationGroupNotificationCenter", "onConversationsAddedToGroup, groupId: " + groupId + ", conversations.size: " + (assignedConversations != null ? assignedConversations.size() : null));
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        // A null or empty list ends the method here without posting and without the "end" log
        // line.
        if (CollectionUtils.isNotEmpty(assignedConversations)) {
            for (V2NIMConversation conversation : assignedConversations) {
                NimLogger.debug("V2NIMConversationGroupNotificationCenter", "onConversationsAddedToGroup, conversation = " + conversation);
            }
            NimLogger.info("V2NIMConversationGroupNotificationCenter", "onConversationsAddedToGroup end");
            // The list reference itself is captured, so listeners see the same list object the
            // caller passed in.
            EventDispatcher.post(() -> dispatchConversationsAdded(groupId, assignedConversations));
        }
    }
}
