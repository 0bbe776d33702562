// Plain stand-in of the IM SDK's peer read time store (com.netease.nimlib.session.e_2); the SDK is not served.
package com.netease.nimlib.session;

import java.util.HashMap;
import java.util.Map;

/** The read time each peer last reported, by session id; 0 when none is known. */
public final class e_2 {
    private static final e_2 instance = new e_2();
    private final Map<String, Long> readTimes = new HashMap<>();

    public static e_2 b() {
        return instance;
    }

    public synchronized long a(String sessionId) {
        Long time = readTimes.get(sessionId);
        return time == null ? 0 : time;
    }
}
