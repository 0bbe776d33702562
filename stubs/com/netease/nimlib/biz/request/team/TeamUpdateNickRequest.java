// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.team.TeamUpdateNickRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.push.packet.property.PacketBuilder;

public class TeamUpdateNickRequest {
    public TeamUpdateNickRequest() {
    }
    public TeamUpdateNickRequest(PacketBuilder packetBuilder) {
    }
}
