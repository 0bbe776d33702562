// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension: only the members the first commit's files call.
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomMessageExtension {
    public long getRoleInfoTimeTag() {
        return 0;
    }
    public String getSenderAvatar() {
        return null;
    }
    public String getSenderExtensionStr() {
        return null;
    }
    public String getSenderNick() {
        return null;
    }
}
