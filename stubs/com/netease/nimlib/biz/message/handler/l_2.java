// Plain stand-in of the IM SDK class com.netease.nimlib.biz.message.handler.l_2 (not served): only the members that code in this tree calls.
package com.netease.nimlib.biz.message.handler;

import com.netease.nimlib.push.packet.b.c;

public class l_2 {
    public static Object d(l_2 target, c packet) {
        return null;
    }
}
