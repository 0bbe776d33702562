// Stand-in for the IM UI kit's client (com.netease.yunxin.kit.corekit.im2.IMKitClient); the IM SDK and its kit are
// not served. It keeps the state the app relies on: init stores the application context and the app key, login
// checks the account and token it is given and remembers the account (the kit's LoginProvider reads it); no
// server is contacted. Init registers the kit's team list page under its route.
package com.netease.yunxin.kit.corekit.im2;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;
import com.netease.yunxin.kit.common.utils.XKitUtils;
import com.netease.yunxin.kit.contactkit.ui.team.TeamListActivity;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

public final class IMKitClient {
    /** Error code given to login when init has not run or no app key was set. */
    public static final int ERROR_NOT_INITIALIZED = 1;
    /** Error code given to login when the account or the token is empty. */
    public static final int ERROR_BAD_CREDENTIALS = 2;
    /** Error code of the kit's stand-in services whose IM server is not here. */
    public static final int ERROR_NO_SERVICE = 3;

    private static Context applicationContext;
    private static SDKOptions options;
    private static String account;

    private IMKitClient() {
    }

    public static boolean init(Context context, SDKOptions sdkOptions, Object loginInfo) {
        if (context == null || sdkOptions == null) {
            return false;
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        options = sdkOptions;
        XKitUtils.setApplicationContext(applicationContext);
        XKitRouter.registerRouter("imkit://contact/teamList.page", TeamListActivity.class);
        return true;
    }

    /**
     * The option argument is never read in this stub, while the kit passes it on to the IM SDK's
     * login together with the account and the token.
     */
    public static void login(String account, String token, V2NIMLoginOption option, FetchCallback<Void> callback) {
        int code = 0;
        String message = null;
        if (options == null || options.appKey == null || options.appKey.isEmpty()) {
            code = ERROR_NOT_INITIALIZED;
            message = "IMKitClient.init has not been called with an app key";
        } else if (account == null || account.isEmpty() || token == null || token.isEmpty()) {
            code = ERROR_BAD_CREDENTIALS;
            message = "account or token is empty";
        }
        if (code != 0) {
            if (callback != null) {
                callback.onError(code, message);
            }
            return;
        }
        IMKitClient.account = account;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static SDKOptions options() {
        return options;
    }

    public static String account() {
        return account;
    }
}
