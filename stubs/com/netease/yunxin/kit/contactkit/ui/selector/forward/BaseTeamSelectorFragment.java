// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.contactkit.ui.selector.forward.BaseTeamSelectorFragment (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.contactkit.ui.selector.forward;

import androidx.fragment.app.Fragment;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.contactkit.ui.model.SelectableBean;

public class BaseTeamSelectorFragment extends Fragment {
    public static void g(BaseTeamSelectorFragment target, SelectableBean selectableBean, boolean selected) {
    }

    public static void handleFetchResult(BaseTeamSelectorFragment fragment, FetchResult result) {
    }
}
