// Plain stand-in of the IM SDK's receipt notifier (com.netease.nimlib.h.c); the SDK is not served.
package com.netease.nimlib.h;

import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;

import java.util.List;

/** No observer of team receipts is here. */
public final class c {
    private c() {
    }

    public static void a(List<TeamMessageReceipt> receipts, boolean fromSync) {
    }
}
