// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomKickedReason: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.chatroom.enums;

public class V2NIMChatroomKickedReason {
    public static V2NIMChatroomKickedReason typeOfValue(Object object) {
        return null;
    }
}
