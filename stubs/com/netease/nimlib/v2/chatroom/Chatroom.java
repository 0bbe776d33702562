// Plain stand-in of the IM SDK class com.netease.nimlib.v2.chatroom.Chatroom: only the members the first commit's files call.
package com.netease.nimlib.v2.chatroom;

public class Chatroom {
}
