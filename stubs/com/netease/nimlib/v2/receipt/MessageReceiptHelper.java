// Plain stand-in of the IM SDK class com.netease.nimlib.v2.receipt.MessageReceiptHelper: only the members the first commit's files call.
package com.netease.nimlib.v2.receipt;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import java.util.List;
import java.util.Set;

public class MessageReceiptHelper {
    public static void getP2PMessageReceipt(Object object, String string) {
    }
    public static void getTeamMessageReceiptDetail(Object object, V2NIMMessage v2NIMMessage, Set<String> set) {
    }
    public static void getTeamMessageReceipts(Object object, List<V2NIMMessage> list) {
    }
    public static boolean isPeerRead(Object object, V2NIMMessage v2NIMMessage) {
        return false;
    }
    public static void sendP2PMessageReceipt(Object object, V2NIMMessage v2NIMMessage) {
    }
    public static void sendTeamMessageReceipts(Object object, List<V2NIMMessage> list) {
    }
}
