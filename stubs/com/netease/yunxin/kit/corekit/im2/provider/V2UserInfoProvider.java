// Plain stand-in of the IM UI kit's user info service (com.netease.yunxin.kit.corekit.im2.provider.V2UserInfoProvider); the kit is not served.
// Each on<Op>Success/on<Op>Failure hands the SDK's result or error to the callback it is given.
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

public final class V2UserInfoProvider {
    private V2UserInfoProvider() {
    }

    public static void onGetUserListFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static void onUpdateSelfUserProfileFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }
}
