/*
 * Fans team events out to registered V2NIMTeamListener instances. A handle method logs and drops
 * null teams, null join info or empty member lists with a warning, then hands the listener loop to
 * EventDispatcher.post. A notify method calls the same private dispatch loop directly on the
 * caller's thread, without checks or logging. Nothing here updates a cache; the handlers only log
 * and relay. All dispatch loops share one static copy-on-write listener set.
 */
package com.netease.nimlib.v2.event;

import com.netease.nimlib.dispatch.EventDispatcher;
import com.netease.nimlib.log.core.impl.NimLogger;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.team.V2NIMTeamListener;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamJoinActionInfo;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.util.CollectionUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class TeamNotificationCenter {
    /**
     * Static, so a registration lasts across calls until removeListener. Iteration walks a
     * snapshot, so adding or removing a listener during delivery affects only later events.
     */
    private static final CopyOnWriteArraySet<V2NIMTeamListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Returns false if an equal listener is already present, so duplicates are not called twice.
     */
    public static boolean addListener(V2NIMTeamListener listener) {
        return listeners.add(listener);
    }

    /**
     * Returns false if the listener was not registered.
     */
    public static boolean removeListener(V2NIMTeamListener listener) {
        return listeners.remove(listener);
    }

    private static void dispatchSyncFinished() {
        // A listener that throws ends this loop, so the remaining listeners miss the event.
        for (V2NIMTeamListener listener : listeners) {
            listener.onSyncFinished();
        }

    }

    private static void dispatchSyncStarted() {
        for (V2NIMTeamListener listener : listeners) {
            listener.onSyncStarted();
        }

    }

    private static void dispatchTeamInfoUpdated(V2NIMTeam  v2NIMTeam) {
        for (V2NIMTeamListener listener : listeners) {
            listener.onTeamInfoUpdated(v2NIMTeam);
        }

    }

    private static void dispatchTeamJoined(V2NIMTeam  v2NIMTeam) {
        for (V2NIMTeamListener listener : listeners) {
            listener.onTeamJoined(v2NIMTeam);
        }

    }

    /**
     * The notify methods bypass EventDispatcher and the null and empty checks of their handle
     * counterparts, so null or empty arguments reach listeners unchanged.
     */
    public static void notifyTeamMemberJoined(List  list) {
        dispatchTeamMemberJoined(list);
    }

    public static void notifySyncFailed(V2NIMError  v2NIMError) {
        dispatchSyncFailed(v2NIMError);
    }

    public static void notifyTeamJoined(V2NIMTeam  v2NIMTeam) {
        dispatchTeamJoined(v2NIMTeam);
    }

    public static void notifySyncStarted() {
        dispatchSyncStarted();
    }

    /**
     * The string becomes the first listener argument, which handleTeamMemberKicked logs as the
     * operating account id.
     */
    public static void notifyTeamMemberKicked(String  str, List  list) {
        dispatchTeamMemberKicked(str, list);
    }

    public static void notifyTeamMemberInfoUpdated(List  list) {
        dispatchTeamMemberInfoUpdated(list);
    }

    public static void notifyTeamCreated(V2NIMTeam  v2NIMTeam) {
        dispatchTeamCreated(v2NIMTeam);
    }

    /**
     * The flag is forwarded as is; handleTeamLeft logs it as isKicked.
     */
    public static void notifyTeamLeft(V2NIMTeam  v2NIMTeam, boolean z10) {
        dispatchTeamLeft(v2NIMTeam, z10);
    }

    public static void notifyTeamMemberLeft(List  list) {
        dispatchTeamMemberLeft(list);
    }

    public static void notifySyncFinished() {
        dispatchSyncFinished();
    }

    public static void notifyReceiveTeamJoinActionInfo(V2NIMTeamJoinActionInfo  v2NIMTeamJoinActionInfo) {
        dispatchReceiveTeamJoinActionInfo(v2NIMTeamJoinActionInfo);
    }

    public static void notifyTeamDismissed(V2NIMTeam  v2NIMTeam) {
        dispatchTeamDismissed(v2NIMTeam);
    }

    public static void notifyTeamInfoUpdated(V2NIMTeam  v2NIMTeam) {
        dispatchTeamInfoUpdated(v2NIMTeam);
    }

    /**
     * Sync start, finish and failure have no null checks and, unlike the local conversation
     * handlers, set no syncing flag.
     */
    public static void handleSyncStarted() {
        NimLogger.info("V2NIMTeamNotificationCenter", "onSyncStarted");
        EventDispatcher.post(() -> dispatchSyncStarted());
    }

    public static void handleSyncFinished() {
        NimLogger.info("V2NIMTeamNotificationCenter", "onSyncFinished");
        EventDispatcher.post(() -> dispatchSyncFinished());
    }

    private static void dispatchTeamDismissed(V2NIMTeam  v2NIMTeam) {
        for (V2NIMTeamListener listener : listeners) {
            listener.onTeamDismissed(v2NIMTeam);
        }

    }

    private static void dispatchTeamCreated(V2NIMTeam  v2NIMTeam) {
        for (V2NIMTeamListener listener : listeners) {
            listener.onTeamCreated(v2NIMTeam);
        }

    }

    public static void handleTeamJoined(V2NIMTeam  v2NIMTeam) {
        // A null team is logged as a warning and dropped, so no listener hears of it.
        if (v2NIMTeam == null) {
            NimLogger.warn("V2NIMTeamNotificationCenter", "onTeamJoined, teams is null");
            return;
        } else {
            NimLogger.info("V2NIMTeamNotificationCenter", "onTeamJoined start,team: " + v2NIMTeam);
            EventDispatcher.post(() -> dispatchTeamJoined(v2NIMTeam));
            // The end line is written when post returns, which can be before the listeners have
            // run.
            NimLogger.info("V2NIMTeamNotificationCenter", "onTeamJoined end");
        }

    }

    public static void handleTeamInfoUpdated(V2NIMTeam  v2NIMTeam) {
        if (v2NIMTeam == null) {
            NimLogger.warn("V2NIMTeamNotificationCenter", "onTeamInfoUpdated, teams is null");
            return;
        } else {
            NimLogger.info("V2NIMTeamNotificationCenter", "onTeamInfoUpdated start, team: " + v2NIMTeam);
            EventDispatcher.post(() -> dispatchTeamInfoUpdated(v2NIMTeam));
            NimLogger.info("V2NIMTeamNotificationCenter", "onTeamInfoUpdated end");
        }

    }

    private static void dispatchTeamMemberLeft(List  list) {
        for (V2NIMTeamListener listener : listeners) {
            listener.onTeamMemberLeft(list);
        }

    }

    private static void dispatchTeamMemberJoined(List  list) {
        for (V2NIMTeamListener listener : listeners) {
            listener.onTeamMemberJoined(list);
        }

    }

    /**
     * The error is logged through its string form and posted even when it is null.
     */
    public static void handleSyncFailed(V2NIMError  v2NIMError) {
        NimLogger.info("V2NIMTeamNotificationCenter", "onSyncFailed, error: " + v2NIMError);
        EventDispatcher.post(() -> dispatchSyncFailed(v2NIMError));
    }

    private static void dispatchSyncFailed(V2NIMError  v2NIMError) {
        for (V2NIMTeamListener listener : listeners) {
            listener.onSyncFailed(v2NIMError);
        }

    }

    public static void handleTeamCreated(V2NIMTeam  v2NIMTeam) {
        if (v2NIMTeam == null) {
            NimLogger.warn("V2NIMTeamNotificationCenter", "onTeamCreated, teams is null");
            return;
        } else {
            NimLogger.info("V2NIMTeamNotificationCenter", "onTeamCreated start, team: " + v2NIMTeam);
            EventDispatcher.post(() -> dispatchTeamCreated(v2NIMTeam));
            NimLogger.info("V2NIMTeamNotificationCenter", "onTeamCreated end");
        }

    }

    public static void handleTeamDismissed(V2NIMTeam  v2NIMTeam) {
        if (v2NIMTeam == null) {
            NimLogger.warn("V2NIMTeamNotificationCenter", "onTeamDismissed, teams is null");
            return;
        } else {
            // Unlike the other team handlers, the start line does not include the team.
            NimLogger.info("V2NIMTeamNotificationCenter", "onTeamDismissed start");
            EventDispatcher.post(() -> dispatchTeamDismissed(v2NIMTeam));
            NimLogger.info("V2NIMTeamNotificationCenter", "onTeamDismissed end");
        }

    }

    public static void handleTeamMemberInfoUpdated(List<V2NIMTeamMember>  list) {
        // An empty list is logged as a warning and returned early, so only non-empty lists reach
        // listeners.
        if (CollectionUtils.isEmpty(list)) {
            NimLogger.warn("V2NIMTeamNotificationCenter", "onTeamMemberInfoUpdated, members is empty");
            return;
        } else {
            NimLogger.info("V2NIMTeamNotificationCenter", "onTeamMemberInfoUpdated start");
            // The size goes to info and each member to debug. With two members, the log holds
            // start, size 2, two member lines at debug, then end.
            NimLogger.info("V2NIMTeamNotificationCenter", "onTeamMemberInfoUpdated, members.size: " + list.size());

            for (V2NIMTeamMember  v2NIMTeamMember : list) {
                NimLogger.debug("V2NIMTeamNotificationCenter", "onTeamMemberInfoUpdated, member = " + v2NIMTeamMember);
            }

            NimLogger.info("V2NIMTeamNotificationCenter", "onTeamMemberInfoUpdated end");
            // The task captures the caller's list reference rather than a copy, so later changes
            // to that list can show up in what listeners receive.
            EventDispatcher.post(() -> dispatchTeamMemberInfoUpdated(list));
        }

    }

    private static void dispatchTeamMemberInfoUpdated(List  list) {
        for (V2NIMTeamListener listener : listeners) {
            listener.onTeamMemberInfoUpdated(list);
        }

    }

    public static void handleTeamLeft(V2NIMTeam  v2NIMTeam, boolean z10) {
        if (v2NIMTeam == null) {
            NimLogger.warn("V2NIMTeamNotificationCenter", "onTeamLeft, team is null");
            return;
        } else {
            // The boolean is logged as isKicked and passed unchanged to onTeamLeft.
            NimLogger.info("V2NIMTeamNotificationCenter", "onTeamLeft, team: " + v2NIMTeam + ", isKicked: " + z10);
            EventDispatcher.post(() -> dispatchTeamLeft(v2NIMTeam, z10));
        }

    }

    private static void dispatchTeamLeft(V2NIMTeam  v2NIMTeam, boolean z10) {
        for (V2NIMTeamListener listener : listeners) {
            listener.onTeamLeft(v2NIMTeam, z10);
        }

    }

    private static void dispatchTeamMemberKicked(String  str, List  list) {
        for (V2NIMTeamListener listener : listeners) {
            listener.onTeamMemberKicked(str, list);
        }

    }

    public static void handleTeamMemberJoined(List<V2NIMTeamMember>  list) {
        if (CollectionUtils.isEmpty(list)) {
            NimLogger.warn("V2NIMTeamNotificationCenter", "onTeamMemberJoined, members is empty");
            return;
        } else {
            NimLogger.info("V2NIMTeamNotificationCenter", "onTeamMemberJoined start");
            NimLogger.info("V2NIMTeamNotificationCenter", "onTeamMemberJoined, members.size: " + list.size());

            for (V2NIMTeamMember  v2NIMTeamMember : list) {
                NimLogger.debug("V2NIMTeamNotificationCenter", "onTeamMemberJoined, member = " + v2NIMTeamMember);
            }

            NimLogger.info("V2NIMTeamNotificationCenter", "onTeamMemberJoined end");
            EventDispatcher.post(() -> dispatchTeamMemberJoined(list));
        }

    }

    /**
     * Handles the leave event but dispatches to the listeners' onTeamMemberLeft, the same callback
     * that notifyTeamMemberLeft uses.
     */
    public static void handleTeamMemberLeave(List<V2NIMTeamMember>  list) {
        if (CollectionUtils.isEmpty(list)) {
            NimLogger.warn("V2NIMTeamNotificationCenter", "onTeamMemberLeave, members is empty");
            return;
        } else {
            NimLogger.info("V2NIMTeamNotificationCenter", "onTeamMemberLeave start");
            NimLogger.info("V2NIMTeamNotificationCenter", "onTeamMemberLeave, members.size: " + list.size());

            for (V2NIMTeamMember  v2NIMTeamMember : list) {
                NimLogger.debug("V2NIMTeamNotificationCenter", "onTeamMemberLeave, member = " + v2NIMTeamMember);
            }

            NimLogger.info("V2NIMTeamNotificationCenter", "onTeamMemberLeave end");
            EventDispatcher.post(() -> dispatchTeamMemberLeft(list));
        }

    }

    public static void handleTeamMemberKicked(String  str, List<V2NIMTeamMember>  list) {
        // The empty check covers only the member list; the operator id is logged and forwarded
        // even if it is null.
        if (CollectionUtils.isEmpty(list)) {
            NimLogger.warn("V2NIMTeamNotificationCenter", "onTeamMemberKicked, members is empty");
            return;
        } else {
            NimLogger.info("V2NIMTeamNotificationCenter", "onTeamMemberKicked start");
            NimLogger.info("V2NIMTeamNotificationCenter", "onTeamMemberKicked, operateAccountId: " + str + " members.size: " + list.size());

            for (V2NIMTeamMember  v2NIMTeamMember : list) {
                NimLogger.debug("V2NIMTeamNotificationCenter", "onTeamMemberKicked, member = " + v2NIMTeamMember);
            }

            NimLogger.info("V2NIMTeamNotificationCenter", "onTeamMemberKicked end");
            EventDispatcher.post(() -> dispatchTeamMemberKicked(str, list));
        }

    }

    private static void dispatchReceiveTeamJoinActionInfo(V2NIMTeamJoinActionInfo  v2NIMTeamJoinActionInfo) {
        for (V2NIMTeamListener listener : listeners) {
            listener.onReceiveTeamJoinActionInfo(v2NIMTeamJoinActionInfo);
        }

    }

    public static void handleReceiveTeamJoinActionInfo(V2NIMTeamJoinActionInfo  v2NIMTeamJoinActionInfo) {
        // Null join info is logged as a warning and dropped before its content would be logged.
        if (v2NIMTeamJoinActionInfo == null) {
            NimLogger.warn("V2NIMTeamNotificationCenter", "onReceiveTeamJoinActionInfo, joinActionInfo is null");
            return;
        } else {
            NimLogger.info("V2NIMTeamNotificationCenter", "onReceiveTeamJoinActionInfo, joinActionInfo: " + v2NIMTeamJoinActionInfo);
            EventDispatcher.post(() -> dispatchReceiveTeamJoinActionInfo(v2NIMTeamJoinActionInfo));
        }

    }
}
