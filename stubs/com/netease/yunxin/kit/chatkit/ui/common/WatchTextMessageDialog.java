// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.common.WatchTextMessageDialog (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.common;

import android.view.View;

public class WatchTextMessageDialog {
    public static void n(WatchTextMessageDialog target, View view) {
    }
}
