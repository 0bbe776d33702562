// Plain stand-in of the IM SDK class com.netease.nimlib.v2.protocol.request.DeleteConversationGroupRequest: only the members the first commit's files call.
package com.netease.nimlib.v2.protocol.request;

import com.netease.nimlib.biz.request.BaseRequest;

public class DeleteConversationGroupRequest extends BaseRequest {
    public DeleteConversationGroupRequest() {
    }
    public DeleteConversationGroupRequest(String string) {
    }
}
