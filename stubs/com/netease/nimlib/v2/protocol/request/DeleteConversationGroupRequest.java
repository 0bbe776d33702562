// Plain stand-in of the IM SDK class com.netease.nimlib.v2.protocol.request.DeleteConversationGroupRequest: only the members the first commit's files call.
package com.netease.nimlib.v2.protocol.request;

public class DeleteConversationGroupRequest {
    public DeleteConversationGroupRequest() {
    }
    public DeleteConversationGroupRequest(String string) {
    }
}
