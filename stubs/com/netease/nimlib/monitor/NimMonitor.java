// Plain stand-in of the IM SDK class com.netease.nimlib.monitor.NimMonitor: only the members the first commit's files call.
package com.netease.nimlib.monitor;

import com.netease.nimlib.v2.error.NimV2Error;
import com.netease.nimlib.v2.login.model.KickOutInfo;

public class NimMonitor {
    public static void onConnectFailed(Object object) {
    }
    public static void onConnectStart() {
    }
    public static void onConnecting() {
    }
    public static void onConnectionLost(Object object) {
    }
    public static void onKickedOut(KickOutInfo kickOutInfo) {
    }
    public static void onLoginResult(NimV2Error nimV2Error) {
    }
}
