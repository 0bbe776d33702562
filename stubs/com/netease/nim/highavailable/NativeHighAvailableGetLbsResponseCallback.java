// Plain stand-in of the IM SDK class com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback: only the members the first commit's files call.
package com.netease.nim.highavailable;

public interface NativeHighAvailableGetLbsResponseCallback {
    void onGetLbsResponse(int i, String string);
}
