// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.enums;

public enum V2NIMMessageAttachmentUploadState {
    V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_FAILED, V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_SUCCEEDED, V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_UNKNOWN, V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_UPLOADING;
}
