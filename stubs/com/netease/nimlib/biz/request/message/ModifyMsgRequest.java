// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.message.ModifyMsgRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.message;

import com.netease.nimlib.biz.request.BizRequest;
import com.netease.nimlib.push.packet.field.FieldMap;
import com.netease.nimlib.v2.message.model.result.ClientAntispamResult;

public class ModifyMsgRequest extends BizRequest {
    public ClientAntispamResult getAntispamResult() {
        return null;
    }
    public Object getCallback() {
        return null;
    }
    public FieldMap getPacket() {
        return null;
    }
}
