// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.chatroom.V2NIMChatroomListener: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.chatroom;

import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomMemberRole;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomInfo;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMember;
import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomMessage;
import java.util.List;

public interface V2NIMChatroomListener {
    void onChatroomChatBannedUpdated(boolean b);
    void onChatroomInfoUpdated(V2NIMChatroomInfo v2NIMChatroomInfo);
    void onChatroomMemberEnter(V2NIMChatroomMember v2NIMChatroomMember);
    void onChatroomMemberExit(String string);
    void onChatroomMemberInfoUpdated(V2NIMChatroomMember v2NIMChatroomMember);
    void onChatroomMemberRoleUpdated(V2NIMChatroomMemberRole v2NIMChatroomMemberRole, V2NIMChatroomMember v2NIMChatroomMember);
    void onChatroomTagsUpdated(List<String> list);
    void onMessageRevokedNotification(String string, long l);
    void onReceiveMessages(List<V2NIMChatroomMessage> list);
    void onSelfChatBannedUpdated(boolean b);
    void onSelfTempChatBannedUpdated(boolean b, long l);
    void onSendMessage(V2NIMChatroomMessage v2NIMChatroomMessage);
}
