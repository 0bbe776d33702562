// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatTeamFragment (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class FunChatTeamFragment extends Fragment {
    public static void x(FunChatTeamFragment target, View view) {
    }

    public static void y(FunChatTeamFragment target, View view) {
    }

    public static void handleFetchResult(FunChatTeamFragment fragment, FetchResult result) {
    }
}
