// Plain stand-in helper of the IM UI kit's providers (the kit is not served): each provider's on<Op>Success,
// on<Op>Failure and on<Op>Progress hands the SDK's result, error or progress to the callback it is given through here.
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.im2.extend.ProgressFetchCallback;

final class ProviderCallbacks {
    private ProviderCallbacks() {
    }

    static void fail(FetchCallback<?> callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    static <T> void succeed(FetchCallback<T> callback, T result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    static void progress(ProgressFetchCallback<?> callback, int progress) {
        if (callback != null) {
            callback.onProgress(progress);
        }
    }
}
