// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.chatroom.config.V2NIMUserInfoConfig: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.chatroom.config;

public class V2NIMUserInfoConfig {
    /**
     * These setters store nothing in this stub, unlike the SDK's config.
     */
    public void setSenderAvatar(Object object) {
    }
    public void setSenderExtension(Object object) {
    }
    public void setSenderNick(Object object) {
    }
    public void setUserInfoTimestamp(Object object) {
    }
}
