// Plain stand-in of the IM SDK class com.netease.nimlib.superteam.SuperTeamInfo: only the members the first commit's files call.
package com.netease.nimlib.superteam;

import com.netease.nimlib.push.packet.property.PacketBuilder;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

public class SuperTeamInfo extends SuperTeam {
    public static SuperTeamInfo fromProperty(PacketBuilder packetBuilder) {
        return null;
    }
    public String getIcon() {
        return null;
    }
    public String getId() {
        return null;
    }
    public int getMemberCount() {
        return 0;
    }
    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return null;
    }
    public String getName() {
        return null;
    }
}
