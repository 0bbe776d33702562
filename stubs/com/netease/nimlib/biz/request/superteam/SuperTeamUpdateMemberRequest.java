// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.superteam.SuperTeamUpdateMemberRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.property.PacketBuilder;

public class SuperTeamUpdateMemberRequest extends BaseRequest {
    public SuperTeamUpdateMemberRequest() {
    }
    public SuperTeamUpdateMemberRequest(PacketBuilder packetBuilder, PacketBuilder packetBuilder2) {
    }
    public SuperTeamUpdateMemberRequest(PacketBuilder packetBuilder, Object object) {
    }
}
