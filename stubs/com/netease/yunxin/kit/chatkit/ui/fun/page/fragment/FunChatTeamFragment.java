// Plain stand-in of the IM UI kit's team chat (fun style) (com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatTeamFragment); the kit is not served and this app never shows it, so its
// handlers have plain bodies.
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import androidx.fragment.app.Fragment;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class FunChatTeamFragment extends Fragment {
    public static void handleFetchResult(FunChatTeamFragment fragment, FetchResult result) {
    }
}
