// Plain stand-in of the IM SDK class com.netease.nimlib.biz.message.handler.o_2 (not served): only the members that code in this tree calls.
package com.netease.nimlib.biz.message.handler;

import com.netease.nimlib.push.packet.b.c;
import java.util.ArrayList;

public class o_2 {
    public static Object e(ArrayList<?> items, c packet) {
        return null;
    }
}
