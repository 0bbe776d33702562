// Plain stand-in of the IM SDK class com.netease.nimlib.v2.protocol.request.AIStreamStopRequest: only the members the first commit's files call.
package com.netease.nimlib.v2.protocol.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.builder.PacketBuilder;

public class AIStreamStopRequest extends BaseRequest {
    public AIStreamStopRequest() {
    }
    public AIStreamStopRequest(PacketBuilder packetBuilder) {
    }
}
