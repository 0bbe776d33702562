// Plain stand-in of the IM SDK class com.netease.nimlib.v2.team.model.TeamMemberSearchData: only the members the first commit's files call.
package com.netease.nimlib.v2.team.model;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import java.util.List;

public class TeamMemberSearchData {
    public TeamMemberSearchData() {
    }
    public TeamMemberSearchData(List<V2NIMTeamMember> list, String string, boolean b) {
    }
}
