// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.chatroom.model.V2NIMLocationInfo: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.chatroom.model;

public class V2NIMLocationInfo {
    public V2NIMLocationInfo() {
    }
    /**
     * The three coordinates are dropped here, so the getters give null, unlike the SDK.
     */
    public V2NIMLocationInfo(double d, double d2, double d3) {
    }
    public Double getX() {
        return null;
    }
    public Double getY() {
        return null;
    }
    public Double getZ() {
        return null;
    }
}
