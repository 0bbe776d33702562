// Plain stand-in of the IM SDK's conversation-group event delivery (com.netease.nimlib.v2.event.b); the SDK is not served.
package com.netease.nimlib.v2.event;

import java.util.List;

/** The SDK's event dispatch is not here: no listener hears these. */
public final class b {
    private b() {
    }

    public static void f(String groupId, List<?> items) {
    }
}
