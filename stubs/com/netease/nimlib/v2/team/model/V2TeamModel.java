// Plain stand-in of the IM SDK class com.netease.nimlib.v2.team.model.V2TeamModel: only the members the first commit's files call.
package com.netease.nimlib.v2.team.model;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.superteam.SuperTeamInfo;
import com.netease.nimlib.team.TeamInfo;

public class V2TeamModel {
    public static V2NIMTeam fromSuperTeam(SuperTeamInfo superTeamInfo) {
        return null;
    }
    public static V2NIMTeam fromTeam(TeamInfo teamInfo) {
        return null;
    }
}
