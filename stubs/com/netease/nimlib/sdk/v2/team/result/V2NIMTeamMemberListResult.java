// Plain stand-in of the IM SDK's team member page result (com.netease.nimlib.sdk.v2.team.result.V2NIMTeamMemberListResult); the SDK is not served.
package com.netease.nimlib.sdk.v2.team.result;

public interface V2NIMTeamMemberListResult {
}
