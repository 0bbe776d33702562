// Plain stand-in of the IM SDK class com.netease.nimlib.v2.receipt.CustomAttachmentParserRegistry: only the members the first commit's files call.
package com.netease.nimlib.v2.receipt;

import com.netease.nimlib.sdk.v2.message.V2NIMMessageCustomAttachmentParser;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

public class CustomAttachmentParserRegistry {
    public static CustomAttachmentParserRegistry getInstance() {
        return null;
    }
    public V2NIMMessageAttachment parse(V2NIMMessageType v2NIMMessageType, int i, String string) {
        return null;
    }
    public void register(V2NIMMessageCustomAttachmentParser v2NIMMessageCustomAttachmentParser) {
    }
    public void unregister(V2NIMMessageCustomAttachmentParser v2NIMMessageCustomAttachmentParser) {
    }
}
