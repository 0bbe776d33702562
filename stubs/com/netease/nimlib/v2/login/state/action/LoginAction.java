// Plain stand-in of the IM SDK class com.netease.nimlib.v2.login.state.action.LoginAction: only the members the first commit's files call.
package com.netease.nimlib.v2.login.state.action;

public class LoginAction {
    public static class Request<T> {
        public T getLoginInfo() {
            return null;
        }
        public boolean isAutoReconnect() {
            return false;
        }
        public boolean isLogin() {
            return false;
        }
        public boolean isRetry() {
            return false;
        }
    }
}
