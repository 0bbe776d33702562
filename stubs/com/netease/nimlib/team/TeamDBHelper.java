// Plain stand-in of the IM SDK class com.netease.nimlib.team.TeamDBHelper: only the members the first commit's files call.
package com.netease.nimlib.team;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public class TeamDBHelper {
    public static boolean isValidTeam(String string) {
        return false;
    }
    public static Set<String> queryMemberAccountList(String string) {
        return null;
    }
    public static int queryMemberCount(String string) {
        return 0;
    }
    public static long queryMemberTimetag(String string) {
        return 0;
    }
    public static TeamInfo queryTeam(String string) {
        return null;
    }
    public static void saveTeams(ArrayList<TeamInfo> arrayList) {
    }
    public static void updateTeamMemberInvitor(Object object, Map<String,String> map) {
    }
}
