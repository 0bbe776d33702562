// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.page.WatchBaseActivity (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.page;

import android.view.View;

public class WatchBaseActivity {
    public static void d(WatchBaseActivity target, View view) {
    }

    public static void e(WatchBaseActivity target, View view) {
    }
}
