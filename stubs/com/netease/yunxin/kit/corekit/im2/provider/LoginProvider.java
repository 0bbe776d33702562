// Stand-in for the IM UI kit's login state (com.netease.yunxin.kit.corekit.im2.provider.LoginProvider); the kit is
// not served. The current account is the one IMKitClient.login accepted last.
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.yunxin.kit.corekit.im2.IMKitClient;

public final class LoginProvider {
    private LoginProvider() {
    }

    public static String currentAccount() {
        return IMKitClient.account();
    }
}
