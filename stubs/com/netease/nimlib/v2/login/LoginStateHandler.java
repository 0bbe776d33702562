// Plain stand-in of the IM SDK class com.netease.nimlib.v2.login.LoginStateHandler: only the members the first commit's files call.
package com.netease.nimlib.v2.login;

public class LoginStateHandler {
    public interface Listener {
    }
}
