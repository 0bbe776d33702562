// Plain stand-in of the IM SDK class com.netease.nimlib.network.d_2 (not served): only the members that code in this tree calls.
package com.netease.nimlib.network;

public interface d_2 {
    void onNetworkCheckResult(boolean netCheckResult);
}
