// Plain stand-in of the IM SDK class com.netease.nimlib.v2.login.LoginInfoHolder: only the members the first commit's files call.
package com.netease.nimlib.v2.login;

import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;

public class LoginInfoHolder {
    public String getAccount() {
        return null;
    }
    public V2NIMLoginOption getOption() {
        return null;
    }
    public Object getRetryCountMax() {
        return null;
    }
    public String getToken() {
        return null;
    }
}
