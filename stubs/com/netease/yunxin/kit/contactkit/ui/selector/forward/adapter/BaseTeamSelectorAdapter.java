// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.contactkit.ui.selector.forward.adapter.BaseTeamSelectorAdapter (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.contactkit.ui.selector.forward.adapter;

import android.view.View;
import com.netease.yunxin.kit.contactkit.ui.model.SelectableBean;

public class BaseTeamSelectorAdapter {
    public static void c(BaseTeamSelectorAdapter target, SelectableBean item, View view) {
    }
}
