// Plain stand-in of the IM SDK class com.netease.nimlib.superteam.SuperTeamDBHelperV2: only the members the first commit's files call.
package com.netease.nimlib.superteam;

import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMSortOrder;
import com.netease.nimlib.v2.team.model.V2TeamMemberModel;
import java.util.List;

public class SuperTeamDBHelperV2 {
    public static List<SuperTeam> searchTeamsByKeywordIgnoreStatus(String string) {
        return null;
    }
    public static List<V2TeamMemberModel> searchTeamsMemberByKeyword(String string, String string2, int i, V2NIMSortOrder v2NIMSortOrder, int i2) {
        return null;
    }
}
