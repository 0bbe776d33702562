// Plain stand-in of the IM SDK class com.netease.nimlib.v2.receipt.MessageDeleteOperations: only the members the first commit's files call.
package com.netease.nimlib.v2.receipt;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.option.V2NIMClearHistoryMessageOption;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageRevokeParams;
import java.util.List;

public class MessageDeleteOperations {
    public void clearHistoryMessage(Object object, V2NIMClearHistoryMessageOption v2NIMClearHistoryMessageOption) {
    }
    public void deleteLocalMessage(Object object, V2NIMMessage v2NIMMessage, String string) {
    }
    public void deleteLocalMessages(Object object, List<V2NIMMessage> list, String string) {
    }
    public void deleteMessage(Object object, V2NIMMessage v2NIMMessage, String string) {
    }
    public void deleteMessages(Object object, List<V2NIMMessage> list, String string) {
    }
    public static MessageDeleteOperations getInstance() {
        return null;
    }
    public void revokeMessage(Object object, V2NIMMessage v2NIMMessage, V2NIMMessageRevokeParams v2NIMMessageRevokeParams) {
    }
}
