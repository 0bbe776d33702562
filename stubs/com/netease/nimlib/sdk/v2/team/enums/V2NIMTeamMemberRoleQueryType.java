// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRoleQueryType: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamMemberRoleQueryType {
    V2NIM_TEAM_MEMBER_ROLE_QUERY_TYPE_ALL, V2NIM_TEAM_MEMBER_ROLE_QUERY_TYPE_NORMAL;
}
