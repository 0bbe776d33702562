// Plain stand-in of the IM SDK class com.netease.nimlib.team.TeamDBHelperV1 (not served): the older team store; it holds nothing.
package com.netease.nimlib.team;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class TeamDBHelperV1 {
    public static boolean isMyTeam(String teamId) {
        return false;
    }

    public static List<TeamMember> queryMemberListByTypes(String tid, Set<TeamMemberType> types, int offset, int limit,
            boolean newFlag) {
        return new ArrayList<>();
    }
}
