// Plain stand-in of the IM SDK class com.netease.nimlib.e_2 (not served): the SDK's current account, the one IMKitClient.login accepted.
package com.netease.nimlib;

import com.netease.yunxin.kit.corekit.im2.IMKitClient;

public class e_2 {
    public static String b() {
        return IMKitClient.account();
    }
}
