// Plain stand-in of the IM SDK class com.netease.nimlib.v2.V2ClientManager: only the members the first commit's files call.
package com.netease.nimlib.v2;

public class V2ClientManager {
    public static V2ClientManager getInstance() {
        return null;
    }
    public boolean getLoginStatus() {
        return false;
    }
}
