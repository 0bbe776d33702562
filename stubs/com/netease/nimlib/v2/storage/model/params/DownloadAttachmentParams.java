// Plain stand-in of the IM SDK class com.netease.nimlib.v2.storage.model.params.DownloadAttachmentParams: only the members the first commit's files call.
package com.netease.nimlib.v2.storage.model.params;

import com.netease.nimlib.sdk.v2.storage.enums.V2NIMDownloadAttachmentType;
import com.netease.nimlib.sdk.v2.storage.params.V2NIMDownloadMessageAttachmentParams;

/**
 * The constructor that takes the public download params keeps nothing from them; every getter
 * returns null or 0, and isValid always gives false.
 */
public class DownloadAttachmentParams {
    public DownloadAttachmentParams() {
    }
    public DownloadAttachmentParams(V2NIMDownloadMessageAttachmentParams v2NIMDownloadMessageAttachmentParams) {
    }
    public String getSavePath() {
        return null;
    }
    public int getThumbHeight() {
        return 0;
    }
    public int getThumbWidth() {
        return 0;
    }
    public V2NIMDownloadAttachmentType getType() {
        return null;
    }
    public String getUrl() {
        return null;
    }
    public boolean isValid() {
        return false;
    }
}
