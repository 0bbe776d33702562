// Plain stand-in of the IM UI kit's AI user selector list (com.netease.yunxin.kit.contactkit.ui.selector.ai.BaseAISelectorFragment); the kit is not served and this app never shows it, so its
// handlers have plain bodies.
package com.netease.yunxin.kit.contactkit.ui.selector.ai;

import androidx.fragment.app.Fragment;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class BaseAISelectorFragment extends Fragment {
    public static void handleFetchResult(BaseAISelectorFragment fragment, FetchResult result) {
    }
}
