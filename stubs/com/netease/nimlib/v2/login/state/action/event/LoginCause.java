// Plain stand-in of the IM SDK class com.netease.nimlib.v2.login.state.action.event.LoginCause: only the members the first commit's files call.
package com.netease.nimlib.v2.login.state.action.event;

import com.netease.nimlib.v2.login.state.states.V2LoginStateChange;

public class LoginCause {
    public V2LoginStateChange.Reason getReason() {
        return null;
    }
}
