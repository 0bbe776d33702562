// Plain stand-in of the IM SDK class com.netease.nimlib.biz.sender.BizResponseSender: only the members the first commit's files call.
package com.netease.nimlib.biz.sender;

import com.netease.nimlib.push.packet.field.FieldMap;

public class BizResponseSender {
    public static void sendResponse(FieldMap fieldMap, Object object) {
    }
}
