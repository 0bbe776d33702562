// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomInfo: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.chatroom.model;

import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomQueueLevelMode;

public interface V2NIMChatroomInfo {
    String getAnnouncement();
    String getCreatorAccountId();
    String getLiveUrl();
    int getOnlineUserCount();
    V2NIMChatroomQueueLevelMode getQueueLevelMode();
    String getRoomId();
    String getRoomName();
    String getServerExtension();
    boolean isChatBanned();
    boolean isValidRoom();
}
