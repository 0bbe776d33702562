// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.contactkit.ui.normal.selector.SelectedListDialogAdapter (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.contactkit.ui.normal.selector;

import android.view.View;
import com.netease.yunxin.kit.contactkit.ui.model.SelectedViewBean;

public class SelectedListDialogAdapter {
    public static void c(SelectedListDialogAdapter target, SelectedViewBean item, View view) {
    }
}
