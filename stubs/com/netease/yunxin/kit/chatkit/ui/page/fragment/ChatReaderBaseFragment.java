// Plain stand-in of the IM UI kit's message reader list (com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatReaderBaseFragment); the kit is not served and this app never shows it, so its
// handlers have plain bodies.
package com.netease.yunxin.kit.chatkit.ui.page.fragment;

import androidx.fragment.app.Fragment;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class ChatReaderBaseFragment extends Fragment {
    public static void handleFetchResult(ChatReaderBaseFragment fragment, FetchResult result) {
    }
}
