// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.chatroom.params.V2NIMChatroomUpdateParams: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.chatroom.params;

public class V2NIMChatroomUpdateParams {
    public String getAnnouncement() {
        return null;
    }
    public String getLiveUrl() {
        return null;
    }
    public String getRoomName() {
        return null;
    }
    public String getServerExtension() {
        return null;
    }
}
