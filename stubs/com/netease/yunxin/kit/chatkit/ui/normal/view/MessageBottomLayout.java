// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.normal.view;

import android.view.View;

public class MessageBottomLayout {
    public static void a(MessageBottomLayout target, View view) {
    }

    public static boolean l(MessageBottomLayout target, String permission) {
        return false;
    }
}
