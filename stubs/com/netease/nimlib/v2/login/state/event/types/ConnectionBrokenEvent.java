// Plain stand-in of the IM SDK class com.netease.nimlib.v2.login.state.event.types.ConnectionBrokenEvent: only the members the first commit's files call.
package com.netease.nimlib.v2.login.state.event.types;

import com.netease.nimlib.v2.login.state.event.LoginEvent;
import com.netease.nimlib.v2.login.state.impl.V2LoginStateChange;

public class ConnectionBrokenEvent extends LoginEvent {
    public V2LoginStateChange.Reason getReason() {
        return null;
    }
}
