// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatTeamFragment (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.normal.page.fragment;

import android.view.View;

public class ChatTeamFragment {
    public static void u(ChatTeamFragment target, View view) {
    }

    public static void x(ChatTeamFragment target, View view) {
    }
}
