// Plain stand-in of the IM SDK class com.netease.nimlib.v2.chatroom.loginstate.ChatroomLoginStateHandler: only the members the first commit's files call.
package com.netease.nimlib.v2.chatroom.loginstate;

import com.netease.nimlib.v2.login.LoginStateHandler;

public class ChatroomLoginStateHandler extends LoginStateHandler {
    public ChatroomLoginStateHandler() {
    }
    public ChatroomLoginStateHandler(LoginStateHandler.Listener listener) {
    }
}
