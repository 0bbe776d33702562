// Plain stand-in of the IM SDK class com.netease.nimlib.v2.conversation.cache.V2ConversationCache: only the members the first commit's files call.
package com.netease.nimlib.v2.conversation.cache;

import com.netease.nimlib.superteam.SuperTeamInfo;
import com.netease.nimlib.team.TeamInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class V2ConversationCache {
    /**
     * Null here; the SDK returns its shared instance.
     */
    public static V2ConversationCache getInstance() {
        return null;
    }
    public void updateMuteStatus(Map<String,Boolean> map) {
    }
    public void updateSuperTeams(List<SuperTeamInfo> list, boolean b) {
    }
    public void updateTeams(ArrayList<TeamInfo> arrayList, boolean b) {
    }
}
