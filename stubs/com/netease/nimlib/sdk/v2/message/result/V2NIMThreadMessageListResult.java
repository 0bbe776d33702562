// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.result.V2NIMThreadMessageListResult: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.result;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import java.util.List;

public interface V2NIMThreadMessageListResult {
    V2NIMMessage getMessage();
    int getReplyCount();
    List<V2NIMMessage> getReplyList();
    long getTimestamp();
}
