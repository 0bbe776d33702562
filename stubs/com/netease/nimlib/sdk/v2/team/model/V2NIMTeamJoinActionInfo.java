// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.team.model.V2NIMTeamJoinActionInfo: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.team.model;

import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinActionType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;

public class V2NIMTeamJoinActionInfo {
    public V2NIMTeamJoinActionType getActionType() {
        return null;
    }
    public String getOperatorAccountId() {
        return null;
    }
    public String getTeamId() {
        return null;
    }
    public V2NIMTeamType getTeamType() {
        return null;
    }
    public long getTimestamp() {
        return 0;
    }
}
