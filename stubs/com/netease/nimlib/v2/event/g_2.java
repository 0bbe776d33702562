// Plain stand-in of the IM SDK's subscription event delivery (com.netease.nimlib.v2.event.g_2); the SDK is not served.
package com.netease.nimlib.v2.event;

import java.util.List;

/** The SDK's event dispatch is not here: no listener hears these. */
public final class g_2 {
    private g_2() {
    }

    public static void c(List<?> items) {
    }
}
