// Plain stand-in of the IM SDK class com.netease.nimlib.team.TeamInfo: only the members the first commit's files call.
package com.netease.nimlib.team;

import com.netease.nimlib.push.packet.property.PacketBuilder;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

public class TeamInfo extends Team {
    public static TeamInfo fromProperty(PacketBuilder packetBuilder) {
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
