// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.team.TeamUpdateNickRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.property.PacketBuilder;

public class TeamUpdateNickRequest extends BaseRequest {
    public TeamUpdateNickRequest() {
    }
    public TeamUpdateNickRequest(PacketBuilder packetBuilder) {
    }
}
