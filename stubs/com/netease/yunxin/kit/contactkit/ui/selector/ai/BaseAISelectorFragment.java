// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.contactkit.ui.selector.ai.BaseAISelectorFragment (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.contactkit.ui.selector.ai;

import androidx.fragment.app.Fragment;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.contactkit.ui.model.SelectableBean;

public class BaseAISelectorFragment extends Fragment {
    public static void g(BaseAISelectorFragment target, SelectableBean selectableBean, boolean selected) {
    }

    public static void handleFetchResult(BaseAISelectorFragment fragment, FetchResult result) {
    }
}
