// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.common.ui.dialog.BaseBottomChoiceDialog (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.common.ui.dialog;

import android.view.View;
import com.netease.yunxin.kit.common.ui.action.ActionItem;

public class BaseBottomChoiceDialog {
    public static void a(BaseBottomChoiceDialog target, ActionItem item, View view) {
    }
}
