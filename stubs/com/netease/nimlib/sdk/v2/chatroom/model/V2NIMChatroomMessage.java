// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.chatroom.model;

public class V2NIMChatroomMessage {
    public Object getAttachmentUploadState() {
        return null;
    }
    public Object getSendingState() {
        return null;
    }
}
