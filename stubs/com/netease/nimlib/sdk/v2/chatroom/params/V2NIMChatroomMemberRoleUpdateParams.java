// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.chatroom.params.V2NIMChatroomMemberRoleUpdateParams: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.chatroom.params;

public class V2NIMChatroomMemberRoleUpdateParams {
    public Object getMemberLevel() {
        return null;
    }
    public Object getMemberRole() {
        return null;
    }
    public Object getNotificationExtension() {
        return null;
    }
}
