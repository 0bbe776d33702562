// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.V2NIMSuccessCallback: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2;

import com.netease.nimlib.sdk.v2.chatroom.result.V2NIMChatroomEnterResult;

public interface V2NIMSuccessCallback<T> {
    void onSuccess(V2NIMChatroomEnterResult v2NIMChatroomEnterResult);
}
