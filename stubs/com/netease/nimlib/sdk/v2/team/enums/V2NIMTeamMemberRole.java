// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRole: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamMemberRole {
    V2NIM_TEAM_MEMBER_ROLE_MANAGER, V2NIM_TEAM_MEMBER_ROLE_OWNER;
}
