// Plain stand-in of the IM SDK class com.netease.nimlib.v2.conversationgroup.MessageValidator: only the members the first commit's files call.
package com.netease.nimlib.v2.conversationgroup;

import com.netease.nimlib.invocation.ResponseHandle;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;

public class MessageValidator {
    public static boolean checkConversationId(ResponseHandle responseHandle, String string) {
        return false;
    }
    public static boolean checkMessage(ResponseHandle responseHandle, V2NIMMessage v2NIMMessage) {
        return false;
    }
    public static boolean checkMessage(ResponseHandle responseHandle, V2NIMMessage v2NIMMessage, boolean b) {
        return false;
    }
    public static boolean checkMessage(com.netease.nimlib.response.ResponseHandle responseHandle, V2NIMMessage v2NIMMessage) {
        return false;
    }
    public static boolean validateConversationId(com.netease.nimlib.response.ResponseHandle responseHandle, String string) {
        return false;
    }
    public static boolean validateMessage(com.netease.nimlib.response.ResponseHandle responseHandle, V2NIMMessage v2NIMMessage, boolean b) {
        return false;
    }
    public static boolean validateRefer(com.netease.nimlib.response.ResponseHandle responseHandle, V2NIMMessageRefer v2NIMMessageRefer, boolean b, boolean b2) {
        return false;
    }
}
