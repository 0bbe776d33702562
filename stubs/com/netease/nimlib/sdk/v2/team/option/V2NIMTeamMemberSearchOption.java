// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.team.option.V2NIMTeamMemberSearchOption: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.team.option;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMSortOrder;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;

public class V2NIMTeamMemberSearchOption {
    public String getKeyword() {
        return null;
    }
    public int getLimit() {
        return 0;
    }
    public String getNextToken() {
        return null;
    }
    public V2NIMSortOrder getOrder() {
        return null;
    }
    public String getTeamId() {
        return null;
    }
    public V2NIMTeamType getTeamType() {
        return null;
    }
}
