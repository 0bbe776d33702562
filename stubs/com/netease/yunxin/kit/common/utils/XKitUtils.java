// Stand-in for the IM UI kit's application-context holder (com.netease.yunxin.kit.common.utils.XKitUtils); the kit
// is not served. IMKitClient.init stores the context here.
package com.netease.yunxin.kit.common.utils;

import android.content.Context;

public final class XKitUtils {
    private static Context applicationContext;

    private XKitUtils() {
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
