// Plain stand-in of the IM SDK class com.netease.nimlib.v2.receipt.MessageQueryOperations: only the members the first commit's files call.
package com.netease.nimlib.v2.receipt;

import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchExParams;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchParams;
import java.util.List;

public class MessageQueryOperations {
    public static void getMessageListByIds(Object object, List<String> list) {
    }
    public static void getMessageListByRefers(Object object, List<V2NIMMessageRefer> list) {
    }
    public static void searchCloudMessages(Object object, V2NIMMessageSearchParams v2NIMMessageSearchParams) {
    }
    public static void searchCloudMessagesEx(Object object, V2NIMMessageSearchExParams v2NIMMessageSearchExParams) {
    }
    public static void searchLocalMessages(Object object, V2NIMMessageSearchExParams v2NIMMessageSearchExParams) {
    }
}
