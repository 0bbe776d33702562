// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMember: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.chatroom.model;

import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomMemberRole;
import java.util.List;

public interface V2NIMChatroomMember {
    String getAccountId();
    long getEnterTime();
    int getMemberLevel();
    V2NIMChatroomMemberRole getMemberRole();
    List<V2NIMChatroomEnterInfo> getMultiEnterInfo();
    String getNotifyTargetTags();
    String getRoomAvatar();
    String getRoomId();
    String getRoomNick();
    String getServerExtension();
    List<String> getTags();
    long getTempChatBannedDuration();
    long getUpdateTime();
    boolean isBlocked();
    boolean isChatBanned();
    boolean isOnline();
    boolean isTempChatBanned();
    boolean isValid();
}
