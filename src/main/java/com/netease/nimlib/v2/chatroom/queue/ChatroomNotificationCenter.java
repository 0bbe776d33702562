/*
 * Keeps per-client listener registries for chatroom events and fans each event out to them through
 * a handler. Two SparseArrays keyed by chatroom client id hold CopyOnWriteArraySet instances: one
 * for chatroom-level listeners (messages, members, tags, bans, info) and one for client-level
 * listeners (status, enter, exit, kick). Each public notify method checks its payload, looks up
 * the set for the client id, logs, and posts a lambda that runs a private deliver loop on the
 * handler's thread. Registration creates a set lazily on the first add, and removal never deletes
 * a set, so a client id that was once used keeps its entry.
 */
package com.netease.nimlib.v2.chatroom.queue;

import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.thread.ThreadOptions;
import com.netease.nimlib.dispatch.handler.HandlerFactory;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.core.logger.NimLogger;
import com.netease.nimlib.common.CollectionUtils;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.chatroom.V2NIMChatroomClientListener;
import com.netease.nimlib.sdk.v2.chatroom.V2NIMChatroomListener;
import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomMemberRole;
import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomStatus;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomInfo;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomKickedInfo;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMember;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class ChatroomNotificationCenter {
    private static final String TAG = "V2NIMChatroomNotificationCenter";

    /**
     * Created once from the core context; post2 and the postWithHandler fallback both deliver
     * through it, so listener callbacks run on this handler's thread rather than on the notifier's
     * thread.
     */
    private static Handler handler = HandlerFactory.create(NimCore.getContext());
    /**
     * Maps a client id to its chatroom-level listeners. A set is created on the first add and kept
     * afterwards, even when it becomes empty.
     */
    private static final SparseArray<CopyOnWriteArraySet<V2NIMChatroomListener>> chatroomListeners = new SparseArray<>();
    /**
     * Maps a client id to its client-level listeners, managed the same way as chatroomListeners.
     */
    private static final SparseArray<CopyOnWriteArraySet<V2NIMChatroomClientListener>> clientListeners = new SparseArray<>();

    /**
     * Returns true when no set exists for the client id, treating an unknown id as already
     * removed. Otherwise it returns whether the listener was actually present.
     */
    public static boolean removeChatroomListener(int chatroomClientId, V2NIMChatroomListener listener) {
        CopyOnWriteArraySet<V2NIMChatroomListener> listeners = chatroomListeners.get(chatroomClientId);
        if (listeners == null) {
            return true;
        }
        return listeners.remove(listener);
    }

    /**
     * Creates the set for a new client id before adding. Returns false when the same listener is
     * already registered, because the set ignores duplicates.
     */
    public static boolean addClientListener(int chatroomClientId, V2NIMChatroomClientListener listener) {
        CopyOnWriteArraySet<V2NIMChatroomClientListener> listeners = clientListeners.get(chatroomClientId);
        if (listeners == null) {
            listeners = new CopyOnWriteArraySet<>();
            clientListeners.put(chatroomClientId, listeners);
        }
        return listeners.add(listener);
    }

    /**
     * Follows the same lazy-creation and duplicate rule as addClientListener, but against the
     * chatroom-level map.
     */
    public static boolean addChatroomListener(int chatroomClientId, V2NIMChatroomListener listener) {
        CopyOnWriteArraySet<V2NIMChatroomListener> listeners = chatroomListeners.get(chatroomClientId);
        if (listeners == null) {
            listeners = new CopyOnWriteArraySet<>();
            chatroomListeners.put(chatroomClientId, listeners);
        }
        return listeners.add(listener);
    }

    /**
     * Mirrors removeChatroomListener for client-level listeners, including the true result for an
     * unknown id.
     */
    public static boolean removeClientListener(int chatroomClientId, V2NIMChatroomClientListener listener) {
        CopyOnWriteArraySet<V2NIMChatroomClientListener> listeners = clientListeners.get(chatroomClientId);
        if (listeners == null) {
            return true;
        }
        return listeners.remove(listener);
    }

    public static void notifyChatroomTagsUpdated(int chatroomClientId, List<String> tags) {
        // A null list is dropped with a warning and nothing is posted; an empty list still reaches
        // listeners.
        if (tags == null) {
            NimLogger.warn(TAG, "onChatroomTagsUpdated, tags is null");
            return;
        }

        // The set reference is captured here, but the deliver method iterates it later on the
        // handler thread. A listener added or removed between the post and the run is therefore
        // reflected at iteration time.
        CopyOnWriteArraySet<V2NIMChatroomListener> listeners = chatroomListeners.get(chatroomClientId);
        if (listeners == null) {
            android.support.v4.media.b.j("onChatroomTagsUpdated, listeners is null,chatroomClientId = ",
                    chatroomClientId, TAG);
            return;
        }

        NimLogger.info(TAG, "onChatroomTagsUpdated");
        post2(() -> deliverTagsUpdated(listeners, tags));
    }

    /**
     * CopyOnWriteArraySet iteration walks a snapshot, so a listener that removes itself inside its
     * callback does not disturb the loop.
     */
    private static void deliverTagsUpdated(CopyOnWriteArraySet<V2NIMChatroomListener> listeners, List<String> tags) {
        for (V2NIMChatroomListener listener : listeners) {
            listener.onChatroomTagsUpdated(tags);
        }
    }

    /**
     * sendingState and uploadState only reach the log lines. Listeners receive just the message,
     * whose own states are logged alongside them.
     */
    public static void notifySendMessage(
            int chatroomClientId,
            V2NIMChatroomMessage message,
            V2NIMMessageSendingState sendingState,
            V2NIMMessageAttachmentUploadState uploadState
    ) {
        // The error log for a null message still prints both states, so the dropped call can be
        // traced.
        if (message == null) {
            NimLogger.error(TAG,
                    String.format("onSendMessageV2 %s %s %s %s",
                            chatroomClientId, message, sendingState, uploadState));
            return;
        }

        // Send results go to chatroom-level listeners, not client-level ones.
        CopyOnWriteArraySet<V2NIMChatroomListener> listeners = chatroomListeners.get(chatroomClientId);
        if (listeners == null) {
            android.support.v4.media.b.j("onSendMessageV2, listeners is null,chatroomClientId = ",
                    chatroomClientId, TAG);
            return;
        }

        Logger.log(String.format("************ onSendMessageV2 message: %s %s %s %s",
                message.getSendingState(), message.getAttachmentUploadState(), chatroomClientId, message));
        Logger.log(String.format("************ onSendMessageV2 reason sendingState: %s", sendingState));
        Logger.log(String.format("************ onSendMessageV2 reason uploadState: %s", uploadState));

        post2(() -> deliverMessage(listeners, message));
    }

    private static void deliverMessage(CopyOnWriteArraySet<V2NIMChatroomListener> listeners, V2NIMChatroomMessage message) {
        for (V2NIMChatroomListener listener : listeners) {
            listener.onSendMessage(message);
        }
    }

    public static void notifyReceiveMessages(int chatroomClientId, List<V2NIMChatroomMessage> messages) {
        // A batch that fails the isEmpty check is not delivered at all; otherwise the whole list
        // is handed over in one callback.
        if (CollectionUtils.isEmpty(messages)) {
            NimLogger.warn(TAG, "onReceiveMessages, messages is empty");
            return;
        }

        CopyOnWriteArraySet<V2NIMChatroomListener> listeners = chatroomListeners.get(chatroomClientId);
        if (listeners == null) {
            android.support.v4.media.b.j("onReceiveMessages, listeners is null,chatroomClientId = ",
                    chatroomClientId, TAG);
            return;
        }

        NimLogger.info(TAG, "onReceiveMessages, messages.size: " + messages.size());
        post2(() -> deliverReceiveMessages(listeners, messages));
    }

    /**
     * Each listener receives the same list instance, so a change one listener makes to it is
     * visible to the listeners that run after it.
     */
    private static void deliverReceiveMessages(CopyOnWriteArraySet<V2NIMChatroomListener> listeners, List<V2NIMChatroomMessage> messages) {
        for (V2NIMChatroomListener listener : listeners) {
            listener.onReceiveMessages(messages);
        }
    }

    public static void notifyMemberEnter(int chatroomClientId, V2NIMChatroomMember member) {
        // A null member is dropped before the listener lookup, so nothing is logged as delivered.
        if (member == null) {
            NimLogger.warn(TAG, "onChatroomMemberEnter, member is null");
            return;
        }

        CopyOnWriteArraySet<V2NIMChatroomListener> listeners = chatroomListeners.get(chatroomClientId);
        if (listeners == null) {
            android.support.v4.media.b.j("onChatroomMemberEnter, listeners is null,chatroomClientId = ",
                    chatroomClientId, TAG);
            return;
        }

        NimLogger.info(TAG, "onChatroomMemberEnter, member: " + member);
        post2(() -> deliverMemberEnter(listeners, member));
    }

    private static void deliverMemberEnter(CopyOnWriteArraySet<V2NIMChatroomListener> listeners, V2NIMChatroomMember member) {
        for (V2NIMChatroomListener listener : listeners) {
            listener.onChatroomMemberEnter(member);
        }
    }

    /**
     * Proceeds when either status or error is set, so listeners may get a null status with an
     * error, or a null error with a status; only the case where both are null is dropped.
     */
    public static void notifyChatroomStatus(int chatroomClientId, V2NIMChatroomStatus status, V2NIMError error) {
        if (status == null && error == null) {
            NimLogger.warn(TAG, "onChatroomStatus, status and error is null");
            return;
        }

        NimLogger.info(TAG, "onChatroomStatus, status: " + status + ", error: " + error);
        // Status, enter, exit and kick events use the client-level map rather than
        // chatroomListeners.
        CopyOnWriteArraySet<V2NIMChatroomClientListener> listeners = clientListeners.get(chatroomClientId);
        if (listeners == null) {
            android.support.v4.media.b.j("onChatroomStatus, listeners is null,chatroomClientId = ",
                    chatroomClientId, TAG);
            return;
        }

        NimLogger.info(TAG, "onChatroomStatus, error: " + error);
        post2(() -> deliverChatroomStatus(listeners, status, error));
    }

    private static void deliverChatroomStatus(
            CopyOnWriteArraySet<V2NIMChatroomClientListener> listeners,
            V2NIMChatroomStatus status,
            V2NIMError error) {
        for (V2NIMChatroomClientListener listener : listeners) {
            listener.onChatroomStatus(status, error);
        }
    }

    public static void notifyChatroomExited(int chatroomClientId, V2NIMError error) {
        // An exit without an error object is not delivered to any listener.
        if (error == null) {
            NimLogger.warn(TAG, "onChatroomExited, error is null");
            return;
        }

        CopyOnWriteArraySet<V2NIMChatroomClientListener> listeners = clientListeners.get(chatroomClientId);
        if (listeners == null) {
            android.support.v4.media.b.j("onChatroomExited, listeners is null,chatroomClientId = ",
                    chatroomClientId, TAG);
            return;
        }

        NimLogger.info(TAG, "onChatroomExited, error: " + error);
        post2(() -> deliverChatroomExited(listeners, error));
    }

    private static void deliverChatroomExited(CopyOnWriteArraySet<V2NIMChatroomClientListener> listeners, V2NIMError error) {
        for (V2NIMChatroomClientListener listener : listeners) {
            listener.onChatroomExited(error);
        }
    }

    /**
     * Takes no payload, so the only early return is a missing listener set.
     */
    public static void notifyChatroomEntered(int chatroomClientId) {
        CopyOnWriteArraySet<V2NIMChatroomClientListener> listeners = clientListeners.get(chatroomClientId);
        if (listeners == null) {
            android.support.v4.media.b.j("onChatroomEntered, listeners is null,chatroomClientId = ",
                    chatroomClientId, TAG);
            return;
        }

        NimLogger.info(TAG, "onChatroomEntered");
        post2(() -> deliverChatroomEntered(listeners));
    }

    private static void deliverChatroomEntered(CopyOnWriteArraySet<V2NIMChatroomClientListener> listeners) {
        for (V2NIMChatroomClientListener listener : listeners) {
            listener.onChatroomEntered();
        }
    }

    public static void notifyMemberExit(int chatroomClientId, String accountId) {
        // TextUtils.isEmpty rejects both null and "" account ids before any lookup.
        if (TextUtils.isEmpty(accountId)) {
            NimLogger.warn(TAG, "onChatroomMemberExit, accountId is null");
            return;
        }

        CopyOnWriteArraySet<V2NIMChatroomListener> listeners = chatroomListeners.get(chatroomClientId);
        if (listeners == null) {
            android.support.v4.media.b.j("onChatroomMemberExit, listeners is null,chatroomClientId = ",
                    chatroomClientId, TAG);
            return;
        }

        NimLogger.info(TAG, "onChatroomMemberExit, accountId: " + accountId);
        post2(() -> deliverMemberExit(listeners, accountId));
    }

    private static void deliverMemberExit(CopyOnWriteArraySet<V2NIMChatroomListener> listeners, String accountId) {
        for (V2NIMChatroomListener listener : listeners) {
            listener.onChatroomMemberExit(accountId);
        }
    }

    public static void notifyChatroomInfoUpdated(int chatroomClientId, V2NIMChatroomInfo chatroom) {
        // A null info object is dropped with a warning; a non-null one is passed as is.
        if (chatroom == null) {
            NimLogger.warn(TAG, "onChatroomInfoUpdated, chatroom is null");
            return;
        }

        CopyOnWriteArraySet<V2NIMChatroomListener> listeners = chatroomListeners.get(chatroomClientId);
        if (listeners == null) {
            android.support.v4.media.b.j("onChatroomInfoUpdated, listeners is null,chatroomClientId = ",
                    chatroomClientId, TAG);
            return;
        }

        NimLogger.info(TAG, "onChatroomInfoUpdated");
        post2(() -> deliverInfoUpdated(listeners, chatroom));
    }

    private static void deliverInfoUpdated(CopyOnWriteArraySet<V2NIMChatroomListener> listeners, V2NIMChatroomInfo chatroom) {
        for (V2NIMChatroomListener listener : listeners) {
            listener.onChatroomInfoUpdated(chatroom);
        }
    }

    public static void notifyMessageRevoked(int chatroomClientId, String messageClientId, long revokeTimestamp) {
        // Only the message client id is checked; revokeTimestamp is forwarded as given, including
        // zero.
        if (TextUtils.isEmpty(messageClientId)) {
            NimLogger.warn(TAG, "onMessageRevokeNotification, messageClientId is empty");
            return;
        }

        CopyOnWriteArraySet<V2NIMChatroomListener> listeners = chatroomListeners.get(chatroomClientId);
        if (listeners == null) {
            android.support.v4.media.b.j("onMessageRevokeNotification, listeners is null,chatroomClientId = ",
                    chatroomClientId, TAG);
            return;
        }

        NimLogger.info(TAG, "onMessageRevokeNotification");
        post2(() -> deliverMessageRevoked(listeners, messageClientId, revokeTimestamp));
    }

    private static void deliverMessageRevoked(CopyOnWriteArraySet<V2NIMChatroomListener> listeners, String messageClientId, long revokeTimestamp) {
        for (V2NIMChatroomListener listener : listeners) {
            listener.onMessageRevokedNotification(messageClientId, revokeTimestamp);
        }
    }

    /**
     * A primitive flag cannot be null, so the only early return is a missing listener set.
     */
    public static void notifySelfChatBannedUpdated(int chatroomClientId, boolean banned) {
        CopyOnWriteArraySet<V2NIMChatroomListener> listeners = chatroomListeners.get(chatroomClientId);
        if (listeners == null) {
            android.support.v4.media.b.j("onSelfChatBannedUpdated, listeners is null,chatroomClientId = ",
                    chatroomClientId, TAG);
            return;
        }

        NimLogger.info(TAG, "onSelfChatBannedUpdated");
        post2(() -> deliverSelfChatBanned(listeners, banned));
    }

    private static void deliverSelfChatBanned(CopyOnWriteArraySet<V2NIMChatroomListener> listeners, boolean banned) {
        for (V2NIMChatroomListener listener : listeners) {
            listener.onSelfChatBannedUpdated(banned);
        }
    }

    /**
     * duration is forwarded unchanged, with no range check on zero or negative values.
     */
    public static void notifySelfTempChatBannedUpdated(int chatroomClientId, boolean banned, long duration) {
        CopyOnWriteArraySet<V2NIMChatroomListener> listeners = chatroomListeners.get(chatroomClientId);
        if (listeners == null) {
            android.support.v4.media.b.j("onSelfTempChatBannedUpdated, listeners is null,chatroomClientId = ",
                    chatroomClientId, TAG);
            return;
        }

        NimLogger.info(TAG, "onSelfTempChatBannedUpdated");
        post2(() -> deliverTempChatBanned(listeners, banned, duration));
    }

    private static void deliverTempChatBanned(CopyOnWriteArraySet<V2NIMChatroomListener> listeners, boolean banned, long duration) {
        for (V2NIMChatroomListener listener : listeners) {
            listener.onSelfTempChatBannedUpdated(banned, duration);
        }
    }

    /**
     * Uses the same flow as notifySelfChatBannedUpdated but calls onChatroomChatBannedUpdated on
     * each listener.
     */
    public static void notifyChatBannedUpdated(int chatroomClientId, boolean banned) {
        CopyOnWriteArraySet<V2NIMChatroomListener> listeners = chatroomListeners.get(chatroomClientId);
        if (listeners == null) {
            android.support.v4.media.b.j("onChatroomChatBannedUpdated, listeners is null,chatroomClientId = ",
                    chatroomClientId, TAG);
            return;
        }

        NimLogger.info(TAG, "onChatroomChatBannedUpdated");
        post2(() -> deliverChatBanned(listeners, banned));
    }

    private static void deliverChatBanned(CopyOnWriteArraySet<V2NIMChatroomListener> listeners, boolean banned) {
        for (V2NIMChatroomListener listener : listeners) {
            listener.onChatroomChatBannedUpdated(banned);
        }
    }

    public static void notifyChatroomKicked(int chatroomClientId, V2NIMChatroomKickedInfo kickedInfo) {
        // A null kickedInfo is dropped before the client-level lookup.
        if (kickedInfo == null) {
            NimLogger.warn(TAG, "onChatroomKicked, kickedInfo is null");
            return;
        }

        CopyOnWriteArraySet<V2NIMChatroomClientListener> listeners = clientListeners.get(chatroomClientId);
        if (listeners == null) {
            android.support.v4.media.b.j("onChatroomKicked, listeners is null,chatroomClientId = ",
                    chatroomClientId, TAG);
            return;
        }

        NimLogger.info(TAG, "onChatroomKicked, kickedInfo: " + kickedInfo);
        post2(() -> deliverChatroomKicked(listeners, kickedInfo));
    }

    private static void deliverChatroomKicked(CopyOnWriteArraySet<V2NIMChatroomClientListener> listeners, V2NIMChatroomKickedInfo kickedInfo) {
        for (V2NIMChatroomClientListener listener : listeners) {
            listener.onChatroomKicked(kickedInfo);
        }
    }

    public static void notifyMemberInfoUpdated(int chatroomClientId, V2NIMChatroomMember member) {
        // A null member is rejected here, just as in notifyMemberEnter.
        if (member == null) {
            NimLogger.warn(TAG, "onChatroomMemberInfoUpdated, member is null");
            return;
        }

        CopyOnWriteArraySet<V2NIMChatroomListener> listeners = chatroomListeners.get(chatroomClientId);
        if (listeners == null) {
            android.support.v4.media.b.j("onChatroomMemberInfoUpdated, listeners is null,chatroomClientId = ",
                    chatroomClientId, TAG);
            return;
        }

        NimLogger.info(TAG, "onChatroomMemberInfoUpdated");
        post2(() -> deliverMemberInfoUpdated(listeners, member));
    }

    private static void deliverMemberInfoUpdated(CopyOnWriteArraySet<V2NIMChatroomListener> listeners, V2NIMChatroomMember member) {
        for (V2NIMChatroomListener listener : listeners) {
            listener.onChatroomMemberInfoUpdated(member);
        }
    }

    public static void notifyMemberRoleUpdated(int chatroomClientId,
                                               V2NIMChatroomMemberRole previousRole,
                                               V2NIMChatroomMember member) {
        // Both the previous role and the member must be present; if either is null, the event is
        // dropped.
        if (previousRole == null || member == null) {
            NimLogger.warn(TAG, "onChatroomMemberRoleUpdated, member is null or previousRole is null");
            return;
        }

        CopyOnWriteArraySet<V2NIMChatroomListener> listeners = chatroomListeners.get(chatroomClientId);
        if (listeners == null) {
            android.support.v4.media.b.j("onChatroomMemberRoleUpdated, listeners is null,chatroomClientId = ",
                    chatroomClientId, TAG);
            return;
        }

        NimLogger.info(TAG, "onChatroomMemberRoleUpdated");
        post2(() -> deliverMemberRole(listeners, previousRole, member));
    }

    private static void deliverMemberRole(CopyOnWriteArraySet<V2NIMChatroomListener> listeners,
                                          V2NIMChatroomMemberRole previousRole,
                                          V2NIMChatroomMember member) {
        for (V2NIMChatroomListener listener : listeners) {
            listener.onChatroomMemberRoleUpdated(previousRole, member);
        }
    }

    /**
     * Every notify method routes through here, so all deliveries share one handler queue and run
     * in the order they were posted.
     */
    public static void post2(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Lets a caller choose the delivery handler through ThreadOptions instead of the shared one.
     */
    public static void postWithHandler(Runnable runnable, ThreadOptions threadOptions) {
        // Falls back to the shared handler when no options or no handler are given
        Handler handler = threadOptions == null ? null : threadOptions.getHandler();
        if (handler == null) {
            // The local variable shadows the static field, which is why the class-qualified name
            // is needed to reach the shared handler.
            handler = ChatroomNotificationCenter.handler;
        }
        handler.post(runnable);
    }

}
