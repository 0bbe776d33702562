// Plain stand-in of the IM SDK class com.netease.nimlib.v2.receipt.MessageSendOperations: only the members the first commit's files call.
package com.netease.nimlib.v2.receipt;

import com.netease.nimlib.response.ResponseHandle;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;

public class MessageSendOperations {
    public static void cancelAttachmentUpload(Object object, V2NIMMessage v2NIMMessage) {
    }
    public static MessageSendOperations getInstance() {
        return null;
    }
    public static void insertMessageToLocal(Object object, V2NIMMessage v2NIMMessage, String string, String string2, long l) {
    }
    public void sendMessage(ResponseHandle responseHandle, V2NIMMessage v2NIMMessage, V2NIMMessage v2NIMMessage2, V2NIMConversationType v2NIMConversationType, String string, V2NIMSendMessageParams v2NIMSendMessageParams) {
    }
}
