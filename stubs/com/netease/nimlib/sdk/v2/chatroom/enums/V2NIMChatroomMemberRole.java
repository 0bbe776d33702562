// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomMemberRole: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.chatroom.enums;

public class V2NIMChatroomMemberRole {
    public Object getValue() {
        return null;
    }
    public static V2NIMChatroomMemberRole typeOfValue(int i) {
        return null;
    }
}
