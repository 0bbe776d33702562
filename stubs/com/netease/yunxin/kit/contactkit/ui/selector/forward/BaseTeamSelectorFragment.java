// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.contactkit.ui.selector.forward.BaseTeamSelectorFragment (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.contactkit.ui.selector.forward;

import com.netease.yunxin.kit.contactkit.ui.model.SelectableBean;

public class BaseTeamSelectorFragment {
    public static void g(BaseTeamSelectorFragment target, SelectableBean selectableBean, boolean selected) {
    }
}
