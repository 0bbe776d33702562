// Plain stand-in of the IM SDK's conversation event delivery (com.netease.nimlib.v2.event.c); the SDK is not served.
package com.netease.nimlib.v2.event;

import com.netease.nimlib.sdk.v2.V2NIMError;

import java.util.List;

/** The SDK's event dispatch is not here: no listener hears these. */
public final class c {
    private c() {
    }

    public static void i(V2NIMError error) {
    }

    public static void j(List<?> items) {
    }

    public static void k() {
    }
}
