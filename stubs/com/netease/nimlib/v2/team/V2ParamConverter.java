// Plain stand-in of the IM SDK class com.netease.nimlib.v2.team.V2ParamConverter: only the members the first commit's files call.
package com.netease.nimlib.v2.team;

import com.netease.nimlib.push.packet.property.PacketBuilder;
import com.netease.nimlib.sdk.v2.common.V2NIMAntispamConfig;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.params.V2NIMCreateTeamParams;
import com.netease.nimlib.sdk.v2.team.params.V2NIMUpdateSelfMemberInfoParams;
import com.netease.nimlib.sdk.v2.team.params.V2NIMUpdateTeamInfoParams;

/**
 * Every converter returns null whatever params it is given, so no PacketBuilder or antispam info
 * is built here.
 */
public class V2ParamConverter {
    public static Object toAntispamInfo(V2NIMAntispamConfig v2NIMAntispamConfig) {
        return null;
    }
    public static PacketBuilder toCreateTeamInfo(V2NIMCreateTeamParams v2NIMCreateTeamParams) {
        return null;
    }
    public static PacketBuilder toSelfMemberInfo(String string, V2NIMTeamType v2NIMTeamType, V2NIMUpdateSelfMemberInfoParams v2NIMUpdateSelfMemberInfoParams, Object object) {
        return null;
    }
    public static PacketBuilder toUpdateTeamInfo(String string, V2NIMTeamType v2NIMTeamType, V2NIMUpdateTeamInfoParams v2NIMUpdateTeamInfoParams) {
        return null;
    }
}
