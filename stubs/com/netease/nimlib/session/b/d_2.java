// Plain stand-in of the IM SDK class com.netease.nimlib.session.b.d_2 (not served): only the members that code in this tree calls.
package com.netease.nimlib.session.b;

import com.netease.nimlib.push.packet.b.c;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;
import java.util.List;

public class d_2 {
    public static Object h(e_2 target, List<?> items, e_2 item) {
        return null;
    }

    public static Object n(String key, c packet) {
        return null;
    }

    public static Object k(IMMessage message) {
        return null;
    }

    public static Object l(IMMessageImpl message) {
        return null;
    }

    public static Object p(IMMessageImpl message) {
        return null;
    }
}
