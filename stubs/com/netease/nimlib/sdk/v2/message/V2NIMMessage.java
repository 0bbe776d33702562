// Plain stand-in of the IM SDK's message (com.netease.nimlib.sdk.v2.message.V2NIMMessage); the SDK is not served.
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageStatus;

public interface V2NIMMessage {
    String getMessageClientId();

    String getSenderId();

    String getConversationId();

    V2NIMConversationType getConversationType();

    long getCreateTime();

    V2NIMMessageStatus getMessageStatus();
}
