// Plain stand-in of the IM SDK class com.netease.nimlib.v2.chatroom.loginstate.Listener: only the members the first commit's files call.
package com.netease.nimlib.v2.chatroom.loginstate;

public interface Listener {
}
