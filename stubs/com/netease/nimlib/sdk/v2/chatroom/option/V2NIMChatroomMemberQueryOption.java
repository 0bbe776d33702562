// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.chatroom.option.V2NIMChatroomMemberQueryOption: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.chatroom.option;

import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomMemberRole;
import java.util.List;

public class V2NIMChatroomMemberQueryOption {
    public int getLimit() {
        return 0;
    }
    public List<V2NIMChatroomMemberRole> getMemberRoles() {
        return null;
    }
    public String getPageToken() {
        return null;
    }
    public boolean isOnlyBlocked() {
        return false;
    }
    public boolean isOnlyChatBanned() {
        return false;
    }
    public boolean isOnlyOnline() {
        return false;
    }
}
