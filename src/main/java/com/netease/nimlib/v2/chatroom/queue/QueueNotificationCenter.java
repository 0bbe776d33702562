/*
 * Keeps a set of queue listeners for each chatroom client ID and fans queue events out to them:
 * batch offer, single offer, poll, batch update, partial clear and drop. addListener and
 * removeListener create and edit the CopyOnWriteArraySet held for an ID in a static SparseArray.
 * Each on* method checks its payload, looks up the set for the ID, logs and passes a lambda to
 * FetalDataSet.post. The lambda calls the matching notify* method, which delegates to a private
 * dispatch* loop over the set. Events for an ID with no set, or with a null or empty payload, are
 * logged as warnings and dropped.
 */
package com.netease.nimlib.v2.chatroom.queue;

import android.util.SparseArray;

import com.netease.nimlib.log.core.base.NimLogger;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.sdk.v2.chatroom.V2NIMChatroomQueueListener;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomQueueElement;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 聊天室队列的监听事件通知
 */
public class QueueNotificationCenter {

    private static final String TAG = "V2NIMChatroomQueueNotificationCenter";

    /**
     * Maps client ID to its listener set. A set is created on the first add and is never removed
     * from the map, even after it becomes empty.
     */
    private static final SparseArray<CopyOnWriteArraySet<V2NIMChatroomQueueListener>> listeners = new SparseArray<>();

    /**
     * 添加队列事件监听
     *
     * @param chatroomClientId 聊天室客户端 ID
     * @param listener         待注册的监听者
     */
    public static boolean addListener(int chatroomClientId, V2NIMChatroomQueueListener listener) {
        CopyOnWriteArraySet<V2NIMChatroomQueueListener> holder = listeners.get(chatroomClientId);
        // The first add for an ID creates and stores its set; later adds reuse that same set.
        if (holder == null) {
            holder = new CopyOnWriteArraySet<>();
            listeners.put(chatroomClientId, holder);
        }

        // Returns false when an equal listener is already registered, because the set ignores
        // duplicates.
        return holder.add(listener);
    }

    /**
     * 移除队列事件监听
     *
     * @param chatroomClientId 聊天室客户端 ID
     * @param listener         待移除的队列事件监听者
     */
    public static boolean removeListener(int chatroomClientId, V2NIMChatroomQueueListener listener) {
        CopyOnWriteArraySet<V2NIMChatroomQueueListener> holder = listeners.get(chatroomClientId);
        // When the ID has no set, nothing can be registered, so true is returned. Otherwise the
        // result says whether the listener was found and removed.
        if (holder == null) {
            return true;
        }

        return holder.remove(listener);
    }

    public static void onBatchOffered(int chatroomClientId, List<V2NIMChatroomQueueElement> elements) {
        // Null or empty lists are rejected before the lookup, so listeners never receive an empty
        // batch from this method.
        if (CollectionUtils.isEmpty(elements)) {
            NimLogger.warn(TAG, "onChatroomQueueBatchOffered, elements is empty");
            return;
        }

        CopyOnWriteArraySet<V2NIMChatroomQueueListener> holder = listeners.get(chatroomClientId);
        if (holder == null) {
            NimLogger.warn(TAG, "onChatroomQueueBatchOffered, listeners is null,chatroomClientId = " + chatroomClientId);
            return;
        }

        NimLogger.d(TAG, "onChatroomQueueBatchOffered, elements.size: " + elements.size());
        // The lambda captures the live set itself, not a copy, so it iterates whatever listeners
        // the set holds when the lambda runs.
        FetalDataSet.post(() -> notifyBatchOffered(holder, elements));
    }

    public static void onOffered(int chatroomClientId, V2NIMChatroomQueueElement element) {
        // Single-element events reject a null element and then follow the same lookup, log and
        // post steps as the batch methods.
        if (element == null) {
            NimLogger.warn(TAG, "onChatroomQueueOffered, element is null");
            return;
        }

        CopyOnWriteArraySet<V2NIMChatroomQueueListener> holder = listeners.get(chatroomClientId);
        if (holder == null) {
            NimLogger.warn(TAG, "onChatroomQueueOffered, listeners is null,chatroomClientId = " + chatroomClientId);
            return;
        }

        NimLogger.d(TAG, "onChatroomQueueOffered, element: " + element);
        FetalDataSet.post(() -> notifyOffered(holder, element));
    }

    public static void onPolled(int chatroomClientId, V2NIMChatroomQueueElement element) {
        // Same checks as onOffered, but the posted lambda reaches onChatroomQueuePolled.
        if (element == null) {
            NimLogger.warn(TAG, "onChatroomQueuePolled, element is null");
            return;
        }

        CopyOnWriteArraySet<V2NIMChatroomQueueListener> holder = listeners.get(chatroomClientId);
        if (holder == null) {
            NimLogger.warn(TAG, "onChatroomQueuePolled, listeners is null,chatroomClientId = " + chatroomClientId);
            return;
        }

        NimLogger.d(TAG, "onChatroomQueuePolled, element: " + element);
        FetalDataSet.post(() -> notifyPolled(holder, element));
    }

    public static void onBatchUpdated(int chatroomClientId, List<V2NIMChatroomQueueElement> elements) {
        // Same empty-list guard as onBatchOffered, used for updates to existing queue entries.
        if (CollectionUtils.isEmpty(elements)) {
            NimLogger.warn(TAG, "onChatroomQueueBatchUpdated, elements is empty");
            return;
        }

        CopyOnWriteArraySet<V2NIMChatroomQueueListener> holder = listeners.get(chatroomClientId);
        if (holder == null) {
            NimLogger.warn(TAG, "onChatroomQueueBatchUpdated, listeners is null,chatroomClientId = " + chatroomClientId);
            return;
        }

        NimLogger.d(TAG, "onChatroomQueueBatchUpdated, elements.size: " + elements.size());
        FetalDataSet.post(() -> notifyBatchUpdated(holder, elements));
    }

    /**
     * A drop carries no payload, so the missing-set check is its only guard.
     */
    public static void onDropped(int chatroomClientId) {
        CopyOnWriteArraySet<V2NIMChatroomQueueListener> holder = listeners.get(chatroomClientId);
        if (holder == null) {
            NimLogger.warn(TAG, "onChatroomQueueDropped, listeners is null,chatroomClientId = " + chatroomClientId);
            return;
        }

        NimLogger.d(TAG, "onChatroomQueueDropped");
        FetalDataSet.post(() -> notifyDropped(holder));
    }

    public static void onPartCleared(int chatroomClientId, List<V2NIMChatroomQueueElement> elements) {
        // Same empty-list guard; the cleared elements are forwarded unchanged to every listener.
        if (CollectionUtils.isEmpty(elements)) {
            NimLogger.warn(TAG, "onChatroomQueuePartCleared, elements is empty");
            return;
        }

        CopyOnWriteArraySet<V2NIMChatroomQueueListener> holder = listeners.get(chatroomClientId);
        if (holder == null) {
            NimLogger.warn(TAG, "onChatroomQueuePartCleared, listeners is null,chatroomClientId = " + chatroomClientId);
            return;
        }

        NimLogger.d(TAG, "onChatroomQueuePartCleared, elements.size: " + elements.size());
        FetalDataSet.post(() -> notifyPartCleared(holder, elements));
    }

    /**
     * Iterating a CopyOnWriteArraySet reads a snapshot, so a callback that adds or removes
     * listeners does not disturb the current loop. An exception thrown by one listener ends the
     * loop for the listeners after it.
     */
    private static void dispatchBatchOffered(CopyOnWriteArraySet<V2NIMChatroomQueueListener> holder, List<V2NIMChatroomQueueElement> elements) {
        for (V2NIMChatroomQueueListener listener : holder) {
            listener.onChatroomQueueBatchOffered(elements);
        }
    }

    private static void dispatchOffered(CopyOnWriteArraySet<V2NIMChatroomQueueListener> holder, V2NIMChatroomQueueElement element) {
        for (V2NIMChatroomQueueListener listener : holder) {
            listener.onChatroomQueueOffered(element);
        }
    }

    private static void dispatchPolled(CopyOnWriteArraySet<V2NIMChatroomQueueListener> holder, V2NIMChatroomQueueElement element) {
        for (V2NIMChatroomQueueListener listener : holder) {
            listener.onChatroomQueuePolled(element);
        }
    }

    private static void dispatchBatchUpdated(CopyOnWriteArraySet<V2NIMChatroomQueueListener> holder, List<V2NIMChatroomQueueElement> elements) {
        for (V2NIMChatroomQueueListener listener : holder) {
            listener.onChatroomQueueBatchUpdated(elements);
        }
    }

    private static void dispatchPartCleared(CopyOnWriteArraySet<V2NIMChatroomQueueListener> holder, List<V2NIMChatroomQueueElement> elements) {
        for (V2NIMChatroomQueueListener listener : holder) {
            listener.onChatroomQueuePartCleared(elements);
        }
    }

    /**
     * Unlike the other loops, this one passes no data to onChatroomQueueDropped.
     */
    private static void dispatchDropped(CopyOnWriteArraySet<V2NIMChatroomQueueListener> holder) {
        for (V2NIMChatroomQueueListener listener : holder) {
            listener.onChatroomQueueDropped();
        }
    }

    /**
     * The public notify* methods are the targets of the posted lambdas and forward to the private
     * dispatch* loops. Calling one directly with a set dispatches at once on the caller's thread.
     */
    public static void notifyBatchOffered(CopyOnWriteArraySet<V2NIMChatroomQueueListener> holder, List<V2NIMChatroomQueueElement> elements) {
        dispatchBatchOffered(holder, elements);
    }

    public static void notifyOffered(CopyOnWriteArraySet<V2NIMChatroomQueueListener> holder, V2NIMChatroomQueueElement element) {
        dispatchOffered(holder, element);
    }

    public static void notifyPolled(CopyOnWriteArraySet<V2NIMChatroomQueueListener> holder, V2NIMChatroomQueueElement element) {
        dispatchPolled(holder, element);
    }

    public static void notifyBatchUpdated(CopyOnWriteArraySet<V2NIMChatroomQueueListener> holder, List<V2NIMChatroomQueueElement> elements) {
        dispatchBatchUpdated(holder, elements);
    }

    public static void notifyPartCleared(CopyOnWriteArraySet<V2NIMChatroomQueueListener> holder, List<V2NIMChatroomQueueElement> elements) {
        dispatchPartCleared(holder, elements);
    }

    public static void notifyDropped(CopyOnWriteArraySet<V2NIMChatroomQueueListener> holder) {
        dispatchDropped(holder);
    }
}
