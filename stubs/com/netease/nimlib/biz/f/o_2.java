// Plain stand-in of the IM SDK's team receipt helper (com.netease.nimlib.biz.f.o_2); the SDK is not served.
package com.netease.nimlib.biz.f;

import com.netease.nimlib.h.l_2;
import com.netease.nimlib.v2.k.b.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** The IM server is not here: a read-detail query is not sent. */
public final class o_2 {
    private o_2() {
    }

    public static List<d_2> a(List<?> messages) {
        List<d_2> list = new ArrayList<>();
        for (Object message : messages) {
            list.add((d_2) message);
        }
        return list;
    }

    public static void a(l_2 handle, d_2 message, boolean emptyAccounts, Set<String> accounts, boolean v2) {
    }
}
