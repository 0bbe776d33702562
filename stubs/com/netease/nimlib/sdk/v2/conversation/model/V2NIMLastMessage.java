// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.conversation.model.V2NIMLastMessage: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.conversation.model;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;

public class V2NIMLastMessage {
    public V2NIMMessageAttachment getAttachment() {
        return null;
    }
    public String getSenderName() {
        return null;
    }
}
