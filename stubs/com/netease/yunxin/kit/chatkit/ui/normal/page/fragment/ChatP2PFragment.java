// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatP2PFragment (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.normal.page.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

public class ChatP2PFragment extends Fragment {
    public static void u(ChatP2PFragment target, View view) {
    }

    public static void y(ChatP2PFragment target, View view) {
    }

    public static void handleStateChange(ChatP2PFragment fragment, Boolean state) {
    }
}
