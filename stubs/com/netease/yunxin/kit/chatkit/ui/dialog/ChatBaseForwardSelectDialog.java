// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.dialog.ChatBaseForwardSelectDialog (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.dialog;

import android.view.View;

public class ChatBaseForwardSelectDialog {
    public static void l(ChatBaseForwardSelectDialog target, View view) {
    }

    public static void g(ChatBaseForwardSelectDialog target, View view) {
    }
}
