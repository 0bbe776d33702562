// Plain stand-in of the IM SDK class com.netease.nimlib.biz.response.team.TeamListResponse: only the members the first commit's files call.
package com.netease.nimlib.biz.response.team;

import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.push.packet.property.PacketBuilder;
import java.util.List;

public class TeamListResponse extends BizResponse {
    public int getResultCode() {
        return 0;
    }
    public List<PacketBuilder> getTeamInfoList() {
        return null;
    }
    public boolean isSuccess() {
        return false;
    }
}
