// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.contactkit.ui.fun.selector.FunSelectedListDialogAdapter (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.contactkit.ui.fun.selector;

import android.view.View;
import com.netease.yunxin.kit.contactkit.ui.model.SelectedViewBean;

public class FunSelectedListDialogAdapter {
    public static void c(FunSelectedListDialogAdapter target, SelectedViewBean item, View view) {
    }
}
