// Plain stand-in of the IM SDK class com.netease.nimlib.v2.receipt.QuickCommentOperations: only the members the first commit's files call.
package com.netease.nimlib.v2.receipt;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageQuickCommentPushConfig;
import java.util.List;

public class QuickCommentOperations {
    public static void addQuickComment(Object object, V2NIMMessage v2NIMMessage, long l, String string, V2NIMMessageQuickCommentPushConfig v2NIMMessageQuickCommentPushConfig) {
    }
    public static void getQuickCommentList(Object object, List<V2NIMMessage> list) {
    }
    public static void removeQuickComment(Object object, V2NIMMessageRefer v2NIMMessageRefer, long l, String string) {
    }
}
