// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.chatroom.params.V2NIMChatroomMemberRoleUpdateParams: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.chatroom.params;

import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomMemberRole;

public class V2NIMChatroomMemberRoleUpdateParams {
    public Integer getMemberLevel() {
        return null;
    }
    public V2NIMChatroomMemberRole getMemberRole() {
        return null;
    }
    public String getNotificationExtension() {
        return null;
    }
}
