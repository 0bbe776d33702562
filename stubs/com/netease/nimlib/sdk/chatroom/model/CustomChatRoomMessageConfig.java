// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.chatroom.model.CustomChatRoomMessageConfig: only the members the first commit's files call.
package com.netease.nimlib.sdk.chatroom.model;

public class CustomChatRoomMessageConfig {
    public boolean skipHistory;
}
