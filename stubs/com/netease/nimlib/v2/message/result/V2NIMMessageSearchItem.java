// Plain stand-in of the IM SDK class com.netease.nimlib.v2.message.result.V2NIMMessageSearchItem: only the members the first commit's files call.
package com.netease.nimlib.v2.message.result;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import java.util.List;

public interface V2NIMMessageSearchItem {
    String getConversationId();
    int getCount();
    List<V2NIMMessage> getMessages();
}
