// Plain stand-in of the IM SDK class com.netease.nimlib.v2.chatroom.FetalDataSet: only the members the first commit's files call.
package com.netease.nimlib.v2.chatroom;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.v2.chatroom.model.ChatroomEnterInfo;
import com.netease.nimlib.v2.upload.UploadManager;

public class FetalDataSet {
    public ChatroomEnterInfo getEnterResult() {
        return null;
    }
    public int getInstanceId() {
        return 0;
    }
    public UploadManager getUploadManager() {
        return null;
    }
    public boolean isHighAvailableEnabled() {
        return false;
    }
    public V2NIMMessageAttachment parseAttachment(Object object, V2NIMMessageType v2NIMMessageType, Object object2, CharSequence charSequence) {
        return null;
    }
    public void sendRequest(Object object) {
    }
}
