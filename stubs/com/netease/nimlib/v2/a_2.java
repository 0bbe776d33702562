// Plain stand-in of the IM SDK's result callback (com.netease.nimlib.v2.a_2); the SDK is not served.
package com.netease.nimlib.v2;

public interface a_2<T> {
    void onCallback(T data);
}
