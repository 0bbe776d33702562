// Plain stand-in of the IM SDK class com.netease.nimlib.v2.team.model.TeamMemberListData: only the members the first commit's files call.
package com.netease.nimlib.v2.team.model;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import java.util.List;

public class TeamMemberListData {
    public void setFinished(boolean b) {
    }
    public void setMemberList(List<V2NIMTeamMember> list) {
    }
    public void setNextToken(Object object) {
    }
}
