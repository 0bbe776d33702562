// Plain stand-in of the IM SDK class com.netease.nimlib.biz.c.j.o_2 (not served): only the members that code in this tree calls.
package com.netease.nimlib.biz.c.j;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;

public class o_2 {
    public static Object d(String sessionId, SessionTypeEnum sessionType, SessionAckInfo info) {
        return null;
    }
}
