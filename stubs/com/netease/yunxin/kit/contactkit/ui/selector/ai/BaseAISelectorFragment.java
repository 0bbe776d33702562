// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.contactkit.ui.selector.ai.BaseAISelectorFragment (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.contactkit.ui.selector.ai;

import com.netease.yunxin.kit.contactkit.ui.model.SelectableBean;

public class BaseAISelectorFragment {
    public static void g(BaseAISelectorFragment target, SelectableBean selectableBean, boolean selected) {
    }
}
