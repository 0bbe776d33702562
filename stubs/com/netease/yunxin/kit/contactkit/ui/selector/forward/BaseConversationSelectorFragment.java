// Plain stand-in of the IM UI kit's forward conversation selector list (com.netease.yunxin.kit.contactkit.ui.selector.forward.BaseConversationSelectorFragment); the kit is not served and this app never shows it, so its
// handlers have plain bodies.
package com.netease.yunxin.kit.contactkit.ui.selector.forward;

import androidx.fragment.app.Fragment;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class BaseConversationSelectorFragment extends Fragment {
    public static void handleFetchResult(BaseConversationSelectorFragment fragment, FetchResult result) {
    }
}
