// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.chatroom.config.V2NIMChatroomMessageConfig: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.chatroom.config;

public class V2NIMChatroomMessageConfig {
    public void setHighPriority(Object object) {
    }
    public int setHistoryEnabled(boolean b) {
        return 0;
    }
}
