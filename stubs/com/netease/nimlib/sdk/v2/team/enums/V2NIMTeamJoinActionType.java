// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinActionType: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamJoinActionType {
    V2NIM_TEAM_JOIN_ACTION_TYPE_APPLICATION, V2NIM_TEAM_JOIN_ACTION_TYPE_INVITATION;
}
