// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.team.model.V2NIMUpdatedTeamInfo: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.team.model;

public class V2NIMUpdatedTeamInfo {
    public String getAvatar() {
        return null;
    }
    public String getName() {
        return null;
    }
}
