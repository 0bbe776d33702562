// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.auth.LoginInfo: only the members the first commit's files call.
package com.netease.nimlib.sdk.auth;

public class LoginInfo {
    public LoginInfo() {
    }
    /**
     * Both arguments are dropped here; the SDK's LoginInfo keeps the account and token for login.
     */
    public LoginInfo(Object object, Object object2) {
    }
}
