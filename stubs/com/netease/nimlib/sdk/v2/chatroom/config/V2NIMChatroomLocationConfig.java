// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.chatroom.config.V2NIMChatroomLocationConfig: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.chatroom.config;

import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMLocationInfo;

public class V2NIMChatroomLocationConfig {
    public Double getDistance() {
        return null;
    }
    public V2NIMLocationInfo getLocationInfo() {
        return null;
    }
}
