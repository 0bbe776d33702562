// Plain stand-in of the IM UI kit's storage service (com.netease.yunxin.kit.corekit.im2.provider.StorageProvider); the kit is not served.
// Each on<Op>Success/on<Op>Failure hands the SDK's result or error to the callback it is given.
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.im2.extend.ProgressFetchCallback;

public final class StorageProvider {
    private StorageProvider() {
    }

    public static void onShortUrlToLongFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onShortUrlToLongSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onUploadFailure(ProgressFetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static void onUploadProgress(ProgressFetchCallback<?> callback, int progress) {
        ProviderCallbacks.progress(callback, progress);
    }

    public static <T> void onUploadSuccess(ProgressFetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }
}
