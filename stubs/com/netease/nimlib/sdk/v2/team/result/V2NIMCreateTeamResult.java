// Plain stand-in of the IM SDK's create-team result (com.netease.nimlib.sdk.v2.team.result.V2NIMCreateTeamResult); the SDK is not served.
package com.netease.nimlib.sdk.v2.team.result;

public interface V2NIMCreateTeamResult {
}
