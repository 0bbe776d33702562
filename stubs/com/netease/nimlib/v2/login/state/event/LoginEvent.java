// Plain stand-in of the IM SDK class com.netease.nimlib.v2.login.state.event.LoginEvent: only the members the first commit's files call.
package com.netease.nimlib.v2.login.state.event;

public class LoginEvent {
    public static class Request<T> {
        public T getLoginInfo() {
            return null;
        }
        public boolean isAutoLogin() {
            return false;
        }
    }
}
