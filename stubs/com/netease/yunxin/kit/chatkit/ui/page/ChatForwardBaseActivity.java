// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.page.ChatForwardBaseActivity (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.page;

import android.view.View;

public class ChatForwardBaseActivity {
    public static void e(ChatForwardBaseActivity target, View view) {
    }
}
