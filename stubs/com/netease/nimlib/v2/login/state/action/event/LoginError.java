// Plain stand-in of the IM SDK class com.netease.nimlib.v2.login.state.action.event.LoginError: only the members the first commit's files call.
package com.netease.nimlib.v2.login.state.action.event;

import com.netease.nimlib.biz.response.BizResponse;

public class LoginError {
    public BizResponse getResponse() {
        return null;
    }
}
