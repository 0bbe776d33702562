// Plain stand-in of the IM SDK class com.netease.nimlib.team.TeamDBHelper (not served): the older team store, which
// TeamDBHelperV2 also calls as TeamDBHelperV1; it reads through TeamDBHelperV2 where that holds the query.
package com.netease.nimlib.team;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TeamDBHelper {
    public static boolean isValidTeam(String string) {
        return TeamDBHelperV2.isValidTeam(string);
    }
    public static Set<String> queryMemberAccountList(String string) {
        return TeamDBHelperV2.queryMemberAccountList(string);
    }
    public static int queryMemberCount(String string) {
        return TeamDBHelperV2.queryMemberCount(string);
    }
    public static long queryMemberTimetag(String string) {
        TeamInfo team = queryTeam(string);
        return team == null ? 0 : team.d();
    }
    public static TeamInfo queryTeam(String string) {
        return TeamDBHelperV2.queryTeam(string);
    }
    public static void saveTeams(ArrayList<TeamInfo> arrayList) {
    }
    public static void updateTeamMemberInvitor(Object object, Map<String,String> map) {
    }
    public static boolean isMyTeam(String teamId) {
        return false;
    }
    public static List<TeamMember> queryMemberListByTypes(String tid, Set<TeamMemberType> types, int offset, int limit,
            boolean newFlag) {
        return new ArrayList<>();
    }
}
