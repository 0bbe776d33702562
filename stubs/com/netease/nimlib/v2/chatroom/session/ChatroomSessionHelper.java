// Plain stand-in of the IM SDK class com.netease.nimlib.v2.chatroom.session.ChatroomSessionHelper: only the members the first commit's files call.
package com.netease.nimlib.v2.chatroom.session;

import com.netease.nimlib.push.packet.pack.PacketBuilder;
import com.netease.nimlib.v2.chatroom.ChatroomManager;

public class ChatroomSessionHelper {
    /**
     * Null here; the SDK returns its shared instance.
     */
    public static ChatroomSessionHelper getInstance() {
        return null;
    }
    public Object release(Object object) {
        return null;
    }
    public void setup(ChatroomManager chatroomManager, PacketBuilder packetBuilder) {
    }
}
