// Plain stand-in of the IM SDK class com.netease.nimlib.v2.protocol.request.CreateConversationGroupRequest: only the members the first commit's files call.
package com.netease.nimlib.v2.protocol.request;

import com.netease.nimlib.biz.request.BaseRequest;
import java.util.List;

public class CreateConversationGroupRequest extends BaseRequest {
    public CreateConversationGroupRequest() {
    }
    public CreateConversationGroupRequest(String string, String string2, List<String> list) {
    }
}
