// Plain stand-in of the IM UI kit's login state (com.netease.yunxin.kit.corekit.im2.provider.LoginProvider); the kit is
// not served. The current account is the one IMKitClient.login accepted last; each on<Op>Success/on<Op>Failure
// hands the SDK's result or error to the callback it is given.
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

public final class LoginProvider {
    private LoginProvider() {
    }

    public static String currentAccount() {
        return IMKitClient.account();
    }

    public static void onLoginFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onLoginSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onLogoutFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onLogoutSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }
}
