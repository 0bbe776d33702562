// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.team.option.V2NIMTeamJoinActionInfoQueryOption: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.team.option;

public class V2NIMTeamJoinActionInfoQueryOption {
    public Object getLimit() {
        return null;
    }
    public Object getOffset() {
        return null;
    }
    public Object getStatus() {
        return null;
    }
    public Object getTypes() {
        return null;
    }
    public boolean isValid() {
        return false;
    }
}
