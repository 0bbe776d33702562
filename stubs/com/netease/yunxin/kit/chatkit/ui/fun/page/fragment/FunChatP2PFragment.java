// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatP2PFragment (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class FunChatP2PFragment extends Fragment {
    public static void w(FunChatP2PFragment target, View view) {
    }

    public static void handleFetchResult(FunChatP2PFragment fragment, FetchResult result) {
    }
}
