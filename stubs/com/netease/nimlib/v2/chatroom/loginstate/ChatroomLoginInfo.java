// Plain stand-in of the IM SDK class com.netease.nimlib.v2.chatroom.loginstate.ChatroomLoginInfo: only the members the first commit's files call.
package com.netease.nimlib.v2.chatroom.loginstate;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.chatroom.params.V2NIMChatroomEnterParams;
import com.netease.nimlib.sdk.v2.chatroom.result.V2NIMChatroomEnterResult;

public class ChatroomLoginInfo {
    public String getAccountId() {
        return null;
    }
    public V2NIMChatroomEnterParams getEnterParams() {
        return null;
    }
    public V2NIMFailureCallback getFailureCallback() {
        return null;
    }
    public String getRoomId() {
        return null;
    }
    public V2NIMSuccessCallback<V2NIMChatroomEnterResult> getSuccessCallback() {
        return null;
    }
    public void setFailureCallback(Object object) {
    }
    public void setSuccessCallback(Object object) {
    }
}
