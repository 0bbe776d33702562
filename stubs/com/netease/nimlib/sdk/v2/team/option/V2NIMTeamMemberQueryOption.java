// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.team.option.V2NIMTeamMemberQueryOption: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.team.option;

import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRoleQueryType;

public class V2NIMTeamMemberQueryOption {
    public Object getDirection() {
        return null;
    }
    public Integer getLimit() {
        return null;
    }
    public String getNextToken() {
        return null;
    }
    public V2NIMTeamMemberRoleQueryType getRoleQueryType() {
        return null;
    }
    public Boolean isOnlyChatBanned() {
        return null;
    }
    public boolean isValid() {
        return false;
    }
}
