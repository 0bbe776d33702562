// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.team.params.V2NIMCreateTeamParams: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.team.params;

import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;

public class V2NIMCreateTeamParams {
    public V2NIMTeamType getTeamType() {
        return null;
    }
    public boolean isValid() {
        return false;
    }
}
