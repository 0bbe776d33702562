// Plain stand-in of the IM SDK class com.netease.nimlib.biz.response.message.ModifyMsgResponse: only the members the first commit's files call.
package com.netease.nimlib.biz.response.message;

import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.push.packet.field.FieldMap;

public class ModifyMsgResponse extends BizResponse {
    public FieldMap getPacket() {
        return null;
    }
}
