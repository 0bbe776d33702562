// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.team.TeamCreateRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.property.PacketBuilder;
import java.util.List;

public class TeamCreateRequest extends BaseRequest {
    public void setAntispamConfig(Object object) {
    }
    public void setMembers(List<String> list) {
    }
    public void setPostscript(String string) {
    }
    public void setResponseHandle(Object object) {
    }
    public void setTeamInfo(PacketBuilder packetBuilder) {
    }
    public void setV2Request(boolean b) {
    }
}
