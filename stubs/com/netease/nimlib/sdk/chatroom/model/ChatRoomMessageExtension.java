// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension: only the members the first commit's files call.
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomMessageExtension {
    public Object getRoleInfoTimeTag() {
        return null;
    }
    public Object getSenderAvatar() {
        return null;
    }
    public Object getSenderExtensionStr() {
        return null;
    }
    public Object getSenderNick() {
        return null;
    }
}
