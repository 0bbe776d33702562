/*
 * Immutable holder for why the user was removed from a chatroom and the server extension sent with
 * it. Both values are set once through the constructor and are only read after that.
 */
package com.netease.nimlib.v2.chatroom.model;

import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomKickedReason;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomKickedInfo;

/**
 * 被踢出聊天室信息实现
 */
public class ChatroomKickedInfoImpl implements V2NIMChatroomKickedInfo {
    private final V2NIMChatroomKickedReason kickedReason;
    private final String serverExtension;

    /**
     * The private no-argument form leaves both values null.
     */
    private ChatroomKickedInfoImpl() {
        this(null, null);
    }

    /**
     * Neither argument is checked, so either may be null.
     */
    public ChatroomKickedInfoImpl(V2NIMChatroomKickedReason kickedReason, String serverExtension) {
        this.kickedReason = kickedReason;
        this.serverExtension = serverExtension;
    }

    @Override
    public V2NIMChatroomKickedReason getKickedReason() {
        return kickedReason;
    }

    @Override
    public String getServerExtension() {
        return serverExtension;
    }

    @Override
    public String toString() {
        return "V2NIMChatroomKickedInfo{" +
                "kickedReason=" + kickedReason +
                ", extension='" + serverExtension + '\'' +
                '}';
    }
}
