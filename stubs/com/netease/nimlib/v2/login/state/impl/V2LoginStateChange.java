// Plain stand-in of the IM SDK class com.netease.nimlib.v2.login.state.impl.V2LoginStateChange: only the members the first commit's files call.
package com.netease.nimlib.v2.login.state.impl;

import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.v2.error.NimV2Error;

public class V2LoginStateChange<T> {
    public NimV2Error getError() {
        return null;
    }
    public BizResponse getResponse() {
        return null;
    }
    public static class Reason {
        public Object getError() {
            return null;
        }
        public static class ConnectFailure extends V2LoginStateChange.Reason {
        }
        public static class Timeout extends V2LoginStateChange.Reason {
        }
    }
}
