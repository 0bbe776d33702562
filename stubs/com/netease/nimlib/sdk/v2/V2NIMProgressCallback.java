// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.V2NIMProgressCallback: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2;

public interface V2NIMProgressCallback {
    void onProgress(int i);
}
