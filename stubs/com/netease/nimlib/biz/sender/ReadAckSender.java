// Plain stand-in of the IM SDK class com.netease.nimlib.biz.sender.ReadAckSender: only the members the first commit's files call.
package com.netease.nimlib.biz.sender;

import com.netease.nimlib.invocation.ResponseHandle;

public class ReadAckSender {
    public static void voiceToText(Object object, long l, Object object2, ResponseHandle responseHandle, boolean b) {
    }
    public static Object voiceToText(String string, long l, int i, ResponseHandle responseHandle, boolean b) {
        return null;
    }
}
