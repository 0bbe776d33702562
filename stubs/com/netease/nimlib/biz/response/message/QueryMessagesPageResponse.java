// Plain stand-in of the IM SDK class com.netease.nimlib.biz.response.message.QueryMessagesPageResponse: only the members the first commit's files call.
package com.netease.nimlib.biz.response.message;

import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.push.packet.field.FieldMap;
import java.util.List;

public class QueryMessagesPageResponse extends BizResponse {
    public List<FieldMap> getPackets() {
        return null;
    }
    public int getResCode() {
        return 0;
    }
}
