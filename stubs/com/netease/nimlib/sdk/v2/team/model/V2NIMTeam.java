// Stand-in for the IM SDK's team type (com.netease.nimlib.sdk.v2.team.model.V2NIMTeam); the SDK is not served.
package com.netease.nimlib.sdk.v2.team.model;

import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;

public interface V2NIMTeam {
    String getServerExtension();

    V2NIMTeamType getTeamType();

    String getName();

    String getTeamId();
}
