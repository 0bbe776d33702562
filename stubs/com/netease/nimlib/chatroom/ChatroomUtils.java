// Plain stand-in of the IM SDK class com.netease.nimlib.chatroom.ChatroomUtils: only the members the first commit's files call.
package com.netease.nimlib.chatroom;

public class ChatroomUtils {
    public static Object nextSerialId() {
        return null;
    }
}
