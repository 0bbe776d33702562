// Plain stand-in of the IM SDK's peer read time store (com.netease.nimlib.session.e_2); the SDK is not served.
package com.netease.nimlib.session;

/** No peer reports a read time to this app (the IM server is not here): every time is 0, none known. */
public final class e_2 {
    private static final e_2 instance = new e_2();

    public static e_2 b() {
        return instance;
    }

    public long a(String sessionId) {
        return 0;
    }
}
