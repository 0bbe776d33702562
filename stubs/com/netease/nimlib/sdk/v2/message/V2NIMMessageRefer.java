// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

public class V2NIMMessageRefer {
    public String getConversationId() {
        return null;
    }
    public V2NIMConversationType getConversationType() {
        return null;
    }
    public Object getCreateTime() {
        return null;
    }
    public String getMessageClientId() {
        return null;
    }
    public Object getMessageServerId() {
        return null;
    }
    public Object getReceiverId() {
        return null;
    }
    public Object getSenderId() {
        return null;
    }
}
