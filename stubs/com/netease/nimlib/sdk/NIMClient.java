// Stand-in for the IM SDK's client entry (com.netease.nimlib.sdk.NIMClient); the SDK is not served. The kit's report
// code only looks it up by reflection for an SDK version, which this stand-in does not have.
package com.netease.nimlib.sdk;

public final class NIMClient {
    private NIMClient() {
    }

    public static <T> T getService(Class<T> clazz) {
        return null;
    }
}
