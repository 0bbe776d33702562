// Plain stand-in of the IM SDK class com.netease.nimlib.k.b (not served): only the members that code in this tree calls.
package com.netease.nimlib.k;

import com.netease.nimlib.sdk.msg.model.SessionAckInfo;

public class b {
    public static Object c(b target, SessionAckInfo info) {
        return null;
    }
}
