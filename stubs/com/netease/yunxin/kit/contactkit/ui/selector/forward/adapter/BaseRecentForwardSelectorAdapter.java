// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.contactkit.ui.selector.forward.adapter.BaseRecentForwardSelectorAdapter (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.contactkit.ui.selector.forward.adapter;

import android.view.View;
import com.netease.yunxin.kit.contactkit.ui.model.SelectableBean;

public class BaseRecentForwardSelectorAdapter {
    public static void c(BaseRecentForwardSelectorAdapter target, SelectableBean item, View view) {
    }
}
