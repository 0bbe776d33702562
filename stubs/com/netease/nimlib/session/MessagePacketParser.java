// Plain stand-in of the IM SDK class com.netease.nimlib.session.MessagePacketParser: only the members the first commit's files call.
package com.netease.nimlib.session;

import com.netease.nimlib.push.packet.field.FieldMap;

public class MessagePacketParser {
    public static IMMessageImpl parse(FieldMap fieldMap, boolean b, boolean b2, Object object) {
        return null;
    }
}
