// Plain stand-in of the IM SDK class com.netease.nimlib.v2.login.model.KickOutInfo: only the members the first commit's files call.
package com.netease.nimlib.v2.login.model;

public class KickOutInfo {
    public KickOutInfo() {
    }
    public KickOutInfo(Object object, Object object2, Object object3, Object object4) {
    }
}
