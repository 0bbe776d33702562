// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.chatroom.option.V2NIMChatroomTagMemberOption: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.chatroom.option;

public class V2NIMChatroomTagMemberOption {
    public int getLimit() {
        return 0;
    }
    public String getPageToken() {
        return null;
    }
    public String getTag() {
        return null;
    }
}
