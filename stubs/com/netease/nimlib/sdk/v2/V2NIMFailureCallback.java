// Plain stand-in of the IM SDK's failure callback (com.netease.nimlib.sdk.v2.V2NIMFailureCallback); the SDK is not served.
package com.netease.nimlib.sdk.v2;

public interface V2NIMFailureCallback {
    void onFailure(V2NIMError error);
}
