// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.chatroom.params.V2NIMChatroomTagsUpdateParams: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.chatroom.params;

import java.util.List;

public class V2NIMChatroomTagsUpdateParams {
    public String getNotificationExtension() {
        return null;
    }
    public String getNotifyTargetTags() {
        return null;
    }
    public List<String> getTags() {
        return null;
    }
    public boolean isNotificationEnabled() {
        return false;
    }
}
