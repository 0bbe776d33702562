// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.attachment;

public class V2NIMMessageAttachment {
    public String getRaw() {
        return null;
    }
}
