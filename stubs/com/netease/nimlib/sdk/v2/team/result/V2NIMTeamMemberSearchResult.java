// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.team.result.V2NIMTeamMemberSearchResult: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.team.result;

public class V2NIMTeamMemberSearchResult {
}
