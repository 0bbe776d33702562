// Plain stand-in of the IM SDK class com.netease.nimlib.v2.login.state.states.V2LoginStateLoggedIn: only the members the first commit's files call.
package com.netease.nimlib.v2.login.state.states;

import com.netease.nimlib.biz.response.BizResponse;

public class V2LoginStateLoggedIn<T> extends V2LoginState<T> {
    public BizResponse getResponse() {
        return null;
    }
    public boolean isManual() {
        return false;
    }
    public boolean isRelogin() {
        return false;
    }
}
