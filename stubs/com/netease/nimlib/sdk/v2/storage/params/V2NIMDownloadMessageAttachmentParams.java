// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.storage.params.V2NIMDownloadMessageAttachmentParams: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.storage.params;

public class V2NIMDownloadMessageAttachmentParams {
}
