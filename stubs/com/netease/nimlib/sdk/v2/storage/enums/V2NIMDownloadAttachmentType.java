// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.storage.enums.V2NIMDownloadAttachmentType: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.storage.enums;

public enum V2NIMDownloadAttachmentType {
    ;
}
