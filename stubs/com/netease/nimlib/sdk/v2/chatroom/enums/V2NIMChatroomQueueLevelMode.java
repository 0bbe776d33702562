// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomQueueLevelMode: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.chatroom.enums;

public class V2NIMChatroomQueueLevelMode {
    public static V2NIMChatroomQueueLevelMode typeOfValue(int i) {
        return null;
    }
}
