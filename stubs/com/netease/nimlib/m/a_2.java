// Plain stand-in of the IM SDK's callback types (com.netease.nimlib.m.a_2); the SDK is not served.
package com.netease.nimlib.m;

public final class a_2 {
    private a_2() {
    }

    public interface a_3<T> {
        void onCallback(T data);
    }
}
