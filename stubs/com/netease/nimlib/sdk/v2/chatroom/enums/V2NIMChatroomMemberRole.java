// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomMemberRole: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.chatroom.enums;

/**
 * In this stub getValue is always 0 and typeOfValue always null, unlike the SDK's roles.
 */
public class V2NIMChatroomMemberRole {
    public int getValue() {
        return 0;
    }
    public static V2NIMChatroomMemberRole typeOfValue(int i) {
        return null;
    }
}
