// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageNotificationAttachment: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.attachment;

import com.netease.nimlib.sdk.v2.team.model.V2NIMUpdatedTeamInfo;

public class V2NIMMessageNotificationAttachment extends V2NIMMessageAttachment {
    public V2NIMUpdatedTeamInfo getUpdatedTeamInfo() {
        return null;
    }
}
