// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.chatroom.V2NIMChatroomClientListener: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.chatroom;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomStatus;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomKickedInfo;

public interface V2NIMChatroomClientListener {
    void onChatroomEntered();
    void onChatroomExited(V2NIMError v2NIMError);
    void onChatroomKicked(V2NIMChatroomKickedInfo v2NIMChatroomKickedInfo);
    void onChatroomStatus(V2NIMChatroomStatus v2NIMChatroomStatus, V2NIMError v2NIMError);
}
