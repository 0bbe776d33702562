// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.chatroom.result.V2NIMChatroomEnterResult: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.chatroom.result;

import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMember;

public interface V2NIMChatroomEnterResult {
    V2NIMChatroomMember getSelfMember();
}
