// Plain stand-in of the IM SDK class com.netease.nimlib.v2.storage.model.params.VideoCoverParams: only the members the first commit's files call.
package com.netease.nimlib.v2.storage.model.params;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.storage.model.V2NIMSize;

public class VideoCoverParams {
    public VideoCoverParams() {
    }
    public VideoCoverParams(V2NIMMessageAttachment v2NIMMessageAttachment, V2NIMSize v2NIMSize) {
    }
    public int getHeight() {
        return 0;
    }
    public String getUrl() {
        return null;
    }
    public int getWidth() {
        return 0;
    }
    public boolean isValid() {
        return false;
    }
}
