// Plain stand-in of the IM SDK class com.netease.nimlib.superteam.SuperTeamDBHelper: only the members the first commit's files call.
package com.netease.nimlib.superteam;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class SuperTeamDBHelper {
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
    public static SuperTeamInfo querySuperTeam(String string) {
        return null;
    }
    public static void saveTeams(List<SuperTeamInfo> list) {
    }
    public static void updateTeamMemberInvitor(Object object, Map<String,String> map) {
    }
}
