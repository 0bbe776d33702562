// Plain stand-in of the IM SDK class com.netease.nimlib.v2.chatroom.loginstate.ChatroomLoginPayloads: only the members the first commit's files call.
package com.netease.nimlib.v2.chatroom.loginstate;

public class ChatroomLoginPayloads {
    public static Object buildEnterPayload(ChatroomLoginInfo chatroomLoginInfo, String string, String string2) {
        return null;
    }
    public static Object buildLoginPayload(boolean b, ChatroomLoginInfo chatroomLoginInfo, String string, String string2) {
        return null;
    }
}
