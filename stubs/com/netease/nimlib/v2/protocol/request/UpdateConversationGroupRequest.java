// Plain stand-in of the IM SDK class com.netease.nimlib.v2.protocol.request.UpdateConversationGroupRequest: only the members the first commit's files call.
package com.netease.nimlib.v2.protocol.request;

import com.netease.nimlib.biz.request.BaseRequest;

public class UpdateConversationGroupRequest extends BaseRequest {
    public UpdateConversationGroupRequest() {
    }
    public UpdateConversationGroupRequest(String string, String string2, String string3) {
    }
}
