// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

public interface V2NIMMessageRefer {
    String getConversationId();
    V2NIMConversationType getConversationType();
    long getCreateTime();
    String getMessageClientId();
    String getMessageServerId();
    String getReceiverId();
    String getSenderId();
}
