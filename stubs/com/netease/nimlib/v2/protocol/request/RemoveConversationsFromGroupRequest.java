// Plain stand-in of the IM SDK class com.netease.nimlib.v2.protocol.request.RemoveConversationsFromGroupRequest: only the members the first commit's files call.
package com.netease.nimlib.v2.protocol.request;

import com.netease.nimlib.biz.request.BaseRequest;
import java.util.List;

public class RemoveConversationsFromGroupRequest extends BaseRequest {
    public RemoveConversationsFromGroupRequest() {
    }
    public RemoveConversationsFromGroupRequest(String string, List<String> list) {
    }
}
