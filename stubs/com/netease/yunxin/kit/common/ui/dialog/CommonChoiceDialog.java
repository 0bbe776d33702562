// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.common.ui.dialog.CommonChoiceDialog (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.common.ui.dialog;

import android.view.View;

public class CommonChoiceDialog {
    public static void k(CommonChoiceDialog target, View view) {
    }
}
