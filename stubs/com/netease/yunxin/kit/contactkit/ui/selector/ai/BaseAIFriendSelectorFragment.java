// Plain stand-in of the IM UI kit's AI friend selector list (com.netease.yunxin.kit.contactkit.ui.selector.ai.BaseAIFriendSelectorFragment); the kit is not served and this app never shows it, so its
// handlers have plain bodies.
package com.netease.yunxin.kit.contactkit.ui.selector.ai;

import androidx.fragment.app.Fragment;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class BaseAIFriendSelectorFragment extends Fragment {
    public static void handleFetchResult(BaseAIFriendSelectorFragment fragment, FetchResult result) {
    }
}
