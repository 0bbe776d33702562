// Plain stand-in of the IM UI kit's cloud conversation service (com.netease.yunxin.kit.corekit.im2.provider.ConversationProvider); the kit is not served.
// Each on<Op>Success/on<Op>Failure hands the SDK's result or error to the callback it is given.
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

public final class ConversationProvider extends ConversationHandlers {
    private ConversationProvider() {
    }

    public static void onClearUnreadCountByGroupIdFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onClearUnreadCountByGroupIdSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onUpdateLocalExtensionFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onUpdateLocalExtensionSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }
}
