// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.team.TeamUpdateMemberRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.property.PacketBuilder;

public class TeamUpdateMemberRequest extends BaseRequest {
    public TeamUpdateMemberRequest() {
    }
    public TeamUpdateMemberRequest(PacketBuilder packetBuilder, PacketBuilder packetBuilder2) {
    }
    public TeamUpdateMemberRequest(PacketBuilder packetBuilder, Object object) {
    }
}
