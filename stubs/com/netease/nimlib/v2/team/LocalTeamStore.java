// Plain stand-in of the IM SDK class com.netease.nimlib.v2.team.LocalTeamStore: only the members the first commit's files call.
package com.netease.nimlib.v2.team;

import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinActionStatus;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinActionType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRoleQueryType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamJoinActionInfo;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.v2.team.model.V2TeamModel;
import java.util.List;

/**
 * Every lookup returns null rather than a list or team, and getJoinedTeamCount returns 0 for any
 * type list; the two status updates store nothing and return null.
 */
public class LocalTeamStore {
    public static int getJoinedTeamCount(List<V2NIMTeamType> list) {
        return 0;
    }
    public static List<V2NIMTeam> getJoinedTeamList(List<V2NIMTeamType> list) {
        return null;
    }
    public static V2TeamModel getTeam(String string, V2NIMTeamType v2NIMTeamType) {
        return null;
    }
    public static List<V2NIMTeam> getTeams(List<String> list, V2NIMTeamType v2NIMTeamType) {
        return null;
    }
    public static List<V2NIMTeamJoinActionInfo> queryJoinActionInfoList(Object object, Object object2, Object object3, Object object4) {
        return null;
    }
    public static List<V2NIMTeamMember> queryTeamMemberList(String string, V2NIMTeamType v2NIMTeamType, V2NIMTeamMemberRoleQueryType v2NIMTeamMemberRoleQueryType, Boolean booleanValue, int i, int i2, boolean b) {
        return null;
    }
    public static List<V2NIMTeamMember> queryTeamMembers(String string, V2NIMTeamType v2NIMTeamType, List<String> list) {
        return null;
    }
    public static SystemMessageType toSystemMessageType(V2NIMTeamJoinActionType v2NIMTeamJoinActionType, V2NIMTeamType v2NIMTeamType) {
        return null;
    }
    public static Object updateApplicationStatus(V2NIMTeamJoinActionInfo v2NIMTeamJoinActionInfo, V2NIMTeamJoinActionStatus v2NIMTeamJoinActionStatus) {
        return null;
    }
    public static Object updateInvitationStatus(V2NIMTeamJoinActionInfo v2NIMTeamJoinActionInfo, V2NIMTeamJoinActionStatus v2NIMTeamJoinActionStatus) {
        return null;
    }
}
