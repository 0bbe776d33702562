// Plain stand-in of the IM SDK class com.netease.nimlib.v2.login.state.states.V2LoginStateChange: only the members the first commit's files call.
package com.netease.nimlib.v2.login.state.states;

public class V2LoginStateChange<T> {
    public static class Reason {
        public static class ConnectionError extends V2LoginStateChange.Reason {
            public Object getCause() {
                return null;
            }
        }
        public static class RequestError extends V2LoginStateChange.Reason {
            public boolean isLocalTimeout() {
                return false;
            }
        }
    }
}
