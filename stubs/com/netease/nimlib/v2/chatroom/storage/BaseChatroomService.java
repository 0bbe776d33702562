// Plain stand-in of the IM SDK class com.netease.nimlib.v2.chatroom.storage.BaseChatroomService: only the members the first commit's files call.
package com.netease.nimlib.v2.chatroom.storage;

import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.v2.task.NosTaskHandler;

public class BaseChatroomService {
    public boolean checkState(String string) {
        return false;
    }
    public NosTaskHandler createResultHandler() {
        return null;
    }
    public int V2NIM_DOWNLOAD_ATTACHMENT_TYPE_THUMBNAIL;
    public int V2NIM_DOWNLOAD_ATTACHMENT_TYPE_VIDEO_COVER;
    public Object core;
    public boolean isV2ModeValid(String string, String string2) {
        return false;
    }
    public void notifyError(V2NIMErrorCode v2NIMErrorCode) {
    }
}
