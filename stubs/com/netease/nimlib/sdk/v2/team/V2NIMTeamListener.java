// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.team.V2NIMTeamListener: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.team;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamJoinActionInfo;
import java.util.List;

public interface V2NIMTeamListener {
    void onReceiveTeamJoinActionInfo(V2NIMTeamJoinActionInfo v2NIMTeamJoinActionInfo);
    void onSyncFailed(V2NIMError v2NIMError);
    void onSyncFinished();
    void onSyncStarted();
    void onTeamCreated(V2NIMTeam v2NIMTeam);
    void onTeamDismissed(V2NIMTeam v2NIMTeam);
    void onTeamInfoUpdated(V2NIMTeam v2NIMTeam);
    void onTeamJoined(V2NIMTeam v2NIMTeam);
    void onTeamLeft(V2NIMTeam v2NIMTeam, boolean b);
    void onTeamMemberInfoUpdated(List list);
    void onTeamMemberJoined(List list);
    void onTeamMemberKicked(String string, List list);
    void onTeamMemberLeft(List list);
}
