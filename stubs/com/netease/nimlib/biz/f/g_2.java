// Plain stand-in of the IM SDK's read receipt sender (com.netease.nimlib.biz.f.g_2); the SDK is not served.
package com.netease.nimlib.biz.f;

import com.netease.nimlib.h.l_2;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.v2.k.b.d_2;

/** The IM server is not here: nothing is sent. */
public final class g_2 {
    private g_2() {
    }

    public static void a(l_2 handle, String sessionId, d_2 message, boolean v2) {
    }

    public static Object d(RecentContact contact) {
        return null;
    }
}
