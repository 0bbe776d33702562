// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.team.model;

public class V2NIMTeamMember {
    public String getAccountId() {
        return null;
    }
}
