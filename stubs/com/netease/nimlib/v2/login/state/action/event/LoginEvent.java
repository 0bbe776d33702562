// Plain stand-in of the IM SDK class com.netease.nimlib.v2.login.state.action.event.LoginEvent: only the members the first commit's files call.
package com.netease.nimlib.v2.login.state.action.event;

public class LoginEvent {
    public Object getData() {
        return null;
    }
}
