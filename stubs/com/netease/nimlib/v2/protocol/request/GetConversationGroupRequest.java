// Plain stand-in of the IM SDK class com.netease.nimlib.v2.protocol.request.GetConversationGroupRequest: only the members the first commit's files call.
package com.netease.nimlib.v2.protocol.request;

import com.netease.nimlib.biz.request.BaseRequest;

public class GetConversationGroupRequest extends BaseRequest {
    public GetConversationGroupRequest() {
    }
    public GetConversationGroupRequest(String string) {
    }
}
