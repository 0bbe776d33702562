// Plain stand-in of the IM SDK class com.netease.nimlib.util.LoginPreparer: only the members the first commit's files call.
package com.netease.nimlib.util;

public class LoginPreparer {
    public static void prepare() {
    }
}
