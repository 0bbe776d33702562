// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatTeamFragment (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import android.view.View;

public class FunChatTeamFragment {
    public static void x(FunChatTeamFragment target, View view) {
    }

    public static void y(FunChatTeamFragment target, View view) {
    }
}
