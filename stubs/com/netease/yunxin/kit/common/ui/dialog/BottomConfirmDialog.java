// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.common.ui.dialog.BottomConfirmDialog (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.common.ui.dialog;

import android.view.View;

public class BottomConfirmDialog {
    public static void k(BottomConfirmDialog target, View view) {
    }
}
