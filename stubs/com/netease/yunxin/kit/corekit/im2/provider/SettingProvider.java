// Plain stand-in of the IM UI kit's settings service (com.netease.yunxin.kit.corekit.im2.provider.SettingProvider); the kit is not served.
// Each on<Op>Success/on<Op>Failure hands the SDK's result or error to the callback it is given.
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

public final class SettingProvider {
    private SettingProvider() {
    }

    public static void onSetP2PMessageMuteModeFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onSetP2PMessageMuteModeSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onSetTeamMessageMuteModeFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onSetTeamMessageMuteModeSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }
}
