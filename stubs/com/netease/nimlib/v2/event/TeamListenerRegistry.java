// Plain stand-in of the IM SDK class com.netease.nimlib.v2.event.TeamListenerRegistry: only the members the first commit's files call.
package com.netease.nimlib.v2.event;

import com.netease.nimlib.sdk.v2.team.V2NIMTeamListener;

public class TeamListenerRegistry {
    public static boolean addListener(V2NIMTeamListener v2NIMTeamListener) {
        return false;
    }
    public static boolean removeListener(V2NIMTeamListener v2NIMTeamListener) {
        return false;
    }
}
