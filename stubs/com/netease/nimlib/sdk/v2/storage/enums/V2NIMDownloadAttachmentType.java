// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.storage.enums.V2NIMDownloadAttachmentType: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.storage.enums;

public enum V2NIMDownloadAttachmentType {
    V2NIM_DOWNLOAD_ATTACHMENT_TYPE_THUMBNAIL, V2NIM_DOWNLOAD_ATTACHMENT_TYPE_VIDEO_COVER;
}
