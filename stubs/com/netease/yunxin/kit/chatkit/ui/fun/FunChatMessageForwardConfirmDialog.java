// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.fun.FunChatMessageForwardConfirmDialog (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.fun;

import android.view.View;

public class FunChatMessageForwardConfirmDialog {
    public static void g(FunChatMessageForwardConfirmDialog target, View view) {
    }

    public static void k(FunChatMessageForwardConfirmDialog target, View view) {
    }

    public interface ForwardCallback {
        void onForward(String ccAccountId);
    }
}
