// Plain stand-in of the IM SDK class com.netease.nimlib.v2.chatroom.attachment.AttachmentFactory: only the members the first commit's files call.
package com.netease.nimlib.v2.chatroom.attachment;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

public class AttachmentFactory {
    public static V2NIMMessageAttachment createAttachment(Object object, V2NIMMessageType v2NIMMessageType, Object object2, CharSequence charSequence) {
        return null;
    }
}
