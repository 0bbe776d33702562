// Plain stand-in of the IM SDK's progress callback (com.netease.nimlib.sdk.v2.V2NIMProgressCallback); the SDK is not served.
package com.netease.nimlib.sdk.v2;

public interface V2NIMProgressCallback {
    void onProgress(int progress);
}
