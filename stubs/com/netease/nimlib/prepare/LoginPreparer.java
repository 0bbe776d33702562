// Plain stand-in of the IM SDK class com.netease.nimlib.prepare.LoginPreparer: only the members the first commit's files call.
package com.netease.nimlib.prepare;

public class LoginPreparer {
    public static void prepare() {
    }
}
