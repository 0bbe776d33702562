// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.chatroom.params.V2NIMChatroomSelfMemberUpdateParams: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.chatroom.params;

public class V2NIMChatroomSelfMemberUpdateParams {
    public String getRoomAvatar() {
        return null;
    }
    public String getRoomNick() {
        return null;
    }
    public String getServerExtension() {
        return null;
    }
}
