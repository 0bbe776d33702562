// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.team.option.V2NIMTeamJoinActionInfoQueryOption: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.team.option;

public class V2NIMTeamJoinActionInfoQueryOption {
    public int getLimit() {
        return 0;
    }
    public int getOffset() {
        return 0;
    }
    public int getStatus() {
        return 0;
    }
    public Object getTypes() {
        return null;
    }
    public boolean isValid() {
        return false;
    }
}
