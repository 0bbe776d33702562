// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.option.V2NIMThreadMessageListOption: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.option;

import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;

public class V2NIMThreadMessageListOption {
    public Object getBeginTime() {
        return null;
    }
    public QueryDirectionEnum getDirection() {
        return null;
    }
    public Object getEndTime() {
        return null;
    }
    public Object getExcludeMessageServerId() {
        return null;
    }
    public Object getLimit() {
        return null;
    }
    public V2NIMMessageRefer getMessageRefer() {
        return null;
    }
    public boolean isValid() {
        return false;
    }
}
