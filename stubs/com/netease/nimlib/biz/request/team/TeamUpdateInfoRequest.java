// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.team.TeamUpdateInfoRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.property.PacketBuilder;

public class TeamUpdateInfoRequest extends BaseRequest {
    public void setAntispamConfig(Object object) {
    }
    public void setResponseHandle(Object object) {
    }
    public void setTeamId(String string) {
    }
    public void setTeamInfo(PacketBuilder packetBuilder) {
    }
    public void setV2Request(boolean b) {
    }
}
