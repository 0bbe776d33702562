// Plain stand-in of the IM SDK class com.netease.nimlib.v2.V2SessionManager: only the members the first commit's files call.
package com.netease.nimlib.v2;

public class V2SessionManager {
    public void clear() {
    }
    public static V2SessionManager getInstance() {
        return null;
    }
}
