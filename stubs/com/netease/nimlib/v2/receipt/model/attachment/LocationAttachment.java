// Plain stand-in of the IM SDK class com.netease.nimlib.v2.receipt.model.attachment.LocationAttachment: only the members the first commit's files call.
package com.netease.nimlib.v2.receipt.model.attachment;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;

public class LocationAttachment extends V2NIMMessageAttachment {
    public boolean isValid() {
        return false;
    }
}
