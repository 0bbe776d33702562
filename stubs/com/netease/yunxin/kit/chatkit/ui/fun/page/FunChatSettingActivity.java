// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatSettingActivity (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.fun.page;

import android.view.View;

public class FunChatSettingActivity {
    public static void m(FunChatSettingActivity target, View view) {
    }
}
