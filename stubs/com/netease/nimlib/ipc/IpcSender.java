// Plain stand-in of the IM SDK class com.netease.nimlib.ipc.IpcSender: only the members the first commit's files call.
package com.netease.nimlib.ipc;

import com.netease.nimlib.v2.login.LoginInfoHolder;
import com.netease.nimlib.v2.login.state.impl.V2LoginState;

public class IpcSender {
    public static void sendLoginState(V2LoginState<LoginInfoHolder> v2LoginState) {
    }
    public static void sendReportEvent(String string) {
    }
}
