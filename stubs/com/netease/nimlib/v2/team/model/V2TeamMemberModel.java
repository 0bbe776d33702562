// Plain stand-in of the IM SDK class com.netease.nimlib.v2.team.model.V2TeamMemberModel: only the members the first commit's files call.
package com.netease.nimlib.v2.team.model;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;

public class V2TeamMemberModel extends V2NIMTeamMember {
    public String getAccountId() {
        return null;
    }
    public String getInvitorAccountId() {
        return null;
    }
}
