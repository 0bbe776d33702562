// Plain stand-in of the IM SDK's local conversation event delivery (com.netease.nimlib.v2.event.d_2); the SDK is not served.
package com.netease.nimlib.v2.event;

import com.netease.nimlib.sdk.v2.V2NIMError;

import java.util.List;

/** The SDK's event dispatch is not here: no listener hears these. */
public final class d_2 {
    private d_2() {
    }

    public static void e(List<?> items) {
    }

    public static void g(V2NIMError error) {
    }

    public static void l(List<?> items) {
    }

    public static void m() {
    }
}
