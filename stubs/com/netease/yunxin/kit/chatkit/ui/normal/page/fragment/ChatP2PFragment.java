// Plain stand-in of the IM UI kit's one-to-one chat (com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatP2PFragment); the kit is not served and this app never shows it, so its
// handlers have plain bodies.
package com.netease.yunxin.kit.chatkit.ui.normal.page.fragment;

import androidx.fragment.app.Fragment;

public class ChatP2PFragment extends Fragment {
    public static void handleStateChange(ChatP2PFragment fragment, Boolean state) {
    }
}
