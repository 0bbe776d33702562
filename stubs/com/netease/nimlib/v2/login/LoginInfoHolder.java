// Plain stand-in of the IM SDK class com.netease.nimlib.v2.login.LoginInfoHolder: only the members the first commit's files call.
package com.netease.nimlib.v2.login;

public class LoginInfoHolder {
    public Object getAccount() {
        return null;
    }
    public boolean getOption() {
        return false;
    }
    public Object getRetryCountMax() {
        return null;
    }
    public String getToken() {
        return null;
    }
}
