// Plain stand-in of the IM SDK's success callback (com.netease.nimlib.sdk.v2.V2NIMSuccessCallback); the SDK is not served.
package com.netease.nimlib.sdk.v2;

public interface V2NIMSuccessCallback<T> {
    void onSuccess(T result);
}
