// Plain stand-in of the IM UI kit's one-to-one chat (fun style) (com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatP2PFragment); the kit is not served and this app never shows it, so its
// handlers have plain bodies.
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import androidx.fragment.app.Fragment;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class FunChatP2PFragment extends Fragment {
    public static void handleFetchResult(FunChatP2PFragment fragment, FetchResult result) {
    }
}
