// Plain stand-in of the IM SDK class com.netease.nimlib.v2.team.model.V2TeamMemberModel: a team member as the V2 API
// hands it out, over the stored member record (g_2).
package com.netease.nimlib.v2.team.model;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.team.g_2;

public class V2TeamMemberModel extends V2NIMTeamMember {
    private final g_2 member;

    private V2TeamMemberModel(g_2 member) {
        this.member = member;
    }

    public static V2TeamMemberModel a(g_2 member) {
        return new V2TeamMemberModel(member);
    }

    @Override
    public String getAccountId() {
        return member.getAccount();
    }
    public String getInvitorAccountId() {
        return member.getInvitorAccid();
    }
}
