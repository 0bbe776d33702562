// Plain stand-in of the IM SDK class com.netease.nimlib.v2.protocol.request.AddConversationsToGroupRequest: only the members the first commit's files call.
package com.netease.nimlib.v2.protocol.request;

import java.util.List;

public class AddConversationsToGroupRequest {
    public AddConversationsToGroupRequest() {
    }
    public AddConversationsToGroupRequest(String string, List<String> list) {
    }
}
