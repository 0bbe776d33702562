// Plain stand-in of the IM SDK class com.netease.nimlib.v2.protocol.request.AddConversationsToGroupRequest: only the members the first commit's files call.
package com.netease.nimlib.v2.protocol.request;

import com.netease.nimlib.biz.request.BaseRequest;
import java.util.List;

public class AddConversationsToGroupRequest extends BaseRequest {
    public AddConversationsToGroupRequest() {
    }
    public AddConversationsToGroupRequest(String string, List<String> list) {
    }
}
