// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatP2PFragment (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import android.view.View;

public class FunChatP2PFragment {
    public static void w(FunChatP2PFragment target, View view) {
    }
}
