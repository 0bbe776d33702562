// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.fun.view.MessageBottomLayout (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.view.View;

public class MessageBottomLayout {
    public static void i(MessageBottomLayout target, View view) {
    }
}
