// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.modify.ModifyMessageRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.modify;

import com.netease.nimlib.invocation.ResponseHandle;
import com.netease.nimlib.push.packet.property.PacketBuilder;
import com.netease.nimlib.v2.message.result.ClientAntispamResultImpl;

public class ModifyMessageRequest {
    public void setClientAntispamResult(ClientAntispamResultImpl clientAntispamResultImpl) {
    }
    public void setFromV2Api(boolean b) {
    }
    public Object setModifyParams(PacketBuilder packetBuilder) {
        return null;
    }
    public void setResponseHandle(ResponseHandle responseHandle) {
    }
}
