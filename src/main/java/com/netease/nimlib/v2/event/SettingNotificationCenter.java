/*
 * Delivers mute-mode changes for one-to-one and team conversations to registered
 * V2NIMSettingListener instances. Each handle method logs only the event name and posts the
 * listener loop through EventDispatcher. Each notify method runs the same loop directly on the
 * calling thread. Neither path checks its arguments, so nulls reach listeners as given.
 */
package com.netease.nimlib.v2.event;

import com.netease.nimlib.dispatch.EventDispatcher;
import com.netease.nimlib.log.core.impl.NimLogger;
import com.netease.nimlib.sdk.v2.setting.V2NIMSettingListener;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMP2PMessageMuteMode;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;

import java.util.concurrent.CopyOnWriteArraySet;

public class SettingNotificationCenter {
    /**
     * Static and shared by both events; the copy-on-write set lets the loops iterate a snapshot
     * while listeners are added or removed.
     */
    private static final CopyOnWriteArraySet<V2NIMSettingListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Returns false for a listener that is already registered, so it is not called twice per
     * event.
     */
    public static boolean addListener(V2NIMSettingListener listener) {
        return listeners.add(listener);
    }

    public static boolean removeListener(V2NIMSettingListener listener) {
        return listeners.remove(listener);
    }

    public static void notifyP2PMessageMuteModeChanged(String  str, V2NIMP2PMessageMuteMode  v2NIMP2PMessageMuteMode) {
        dispatchP2PMessageMuteModeChanged(str, v2NIMP2PMessageMuteMode);
    }

    public static void notifyTeamMessageMuteModeChanged(String  str, V2NIMTeamType  v2NIMTeamType, V2NIMTeamMessageMuteMode  v2NIMTeamMessageMuteMode) {
        dispatchTeamMessageMuteModeChanged(str, v2NIMTeamType, v2NIMTeamMessageMuteMode);
    }

    public static void handleTeamMessageMuteModeChanged(String  str, V2NIMTeamType  v2NIMTeamType, V2NIMTeamMessageMuteMode  v2NIMTeamMessageMuteMode) {
        // The log line leaves out the id, team type and mode, so the log shows only that a change
        // happened.
        NimLogger.info("V2NIMSettingNotificationCenter", "onTeamMessageMuteModeChanged");
        EventDispatcher.post(() -> dispatchTeamMessageMuteModeChanged(str, v2NIMTeamType, v2NIMTeamMessageMuteMode));
    }

    private static void dispatchTeamMessageMuteModeChanged(String  str, V2NIMTeamType  v2NIMTeamType, V2NIMTeamMessageMuteMode  v2NIMTeamMessageMuteMode) {
        for (V2NIMSettingListener listener : listeners) {
            listener.onTeamMessageMuteModeChanged(str, v2NIMTeamType, v2NIMTeamMessageMuteMode);
        }

    }

    public static void handleP2PMessageMuteModeChanged(String  str, V2NIMP2PMessageMuteMode  v2NIMP2PMessageMuteMode) {
        NimLogger.info("V2NIMSettingNotificationCenter", "onP2PMessageMuteModeChanged");
        EventDispatcher.post(() -> dispatchP2PMessageMuteModeChanged(str, v2NIMP2PMessageMuteMode));
    }

    /**
     * Listeners are called in the order they were added; one that throws stops delivery to the
     * rest.
     */
    private static void dispatchP2PMessageMuteModeChanged(String  str, V2NIMP2PMessageMuteMode  v2NIMP2PMessageMuteMode) {
        for (V2NIMSettingListener listener : listeners) {
            listener.onP2PMessageMuteModeChanged(str, v2NIMP2PMessageMuteMode);
        }

    }
}
