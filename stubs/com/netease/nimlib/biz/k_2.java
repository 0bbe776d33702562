// Plain stand-in of the IM SDK's request sender (com.netease.nimlib.biz.k_2); the SDK is not served.
package com.netease.nimlib.biz;

import com.netease.nimlib.biz.g.c;

/** The IM server is not here: a request is not sent and gets no response. */
public final class k_2 {
    private static final k_2 instance = new k_2();

    private k_2() {
    }

    public static k_2 a() {
        return instance;
    }

    public void a(c task) {
    }

    public static void b(Boolean foreground) {
    }
}
