// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.option.V2NIMThreadMessageListOption: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.option;

import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMQueryDirection;

public class V2NIMThreadMessageListOption {
    public long getBeginTime() {
        return 0;
    }
    public V2NIMQueryDirection getDirection() {
        return null;
    }
    public long getEndTime() {
        return 0;
    }
    public String getExcludeMessageServerId() {
        return null;
    }
    public int getLimit() {
        return 0;
    }
    public V2NIMMessageRefer getMessageRefer() {
        return null;
    }
    public boolean isValid() {
        return false;
    }
}
