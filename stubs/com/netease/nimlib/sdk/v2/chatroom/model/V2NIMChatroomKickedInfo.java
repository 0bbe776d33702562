// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomKickedInfo: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.chatroom.model;

import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomKickedReason;

public interface V2NIMChatroomKickedInfo {
    V2NIMChatroomKickedReason getKickedReason();
    String getServerExtension();
}
