// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinActionStatus: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamJoinActionStatus {
    V2NIM_TEAM_JOIN_ACTION_STATUS_AGREED, V2NIM_TEAM_JOIN_ACTION_STATUS_EXPIRED, V2NIM_TEAM_JOIN_ACTION_STATUS_REJECTED;
}
