// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.superteam.SuperTeamUpdateNickRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.property.PacketBuilder;

public class SuperTeamUpdateNickRequest extends BaseRequest {
    public SuperTeamUpdateNickRequest() {
    }
    public SuperTeamUpdateNickRequest(PacketBuilder packetBuilder) {
    }
}
