// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.normal.ChatMessageForwardConfirmDialog (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.normal;

import android.view.View;

public class ChatMessageForwardConfirmDialog {
    public static void g(ChatMessageForwardConfirmDialog target, View view) {
    }

    public static void k(ChatMessageForwardConfirmDialog target, View view) {
    }

    public interface ForwardCallback {
        void onForward(String ccAccountId);
    }
}
