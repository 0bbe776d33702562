// Plain stand-in of the IM SDK class com.netease.nimlib.v2.receipt.message.attachment.UploadAttachment: only the members the first commit's files call.
package com.netease.nimlib.v2.receipt.message.attachment;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState;

public class UploadAttachment extends V2NIMMessageAttachment {
    public Object setUploadState(V2NIMMessageAttachmentUploadState v2NIMMessageAttachmentUploadState) {
        return null;
    }
}
