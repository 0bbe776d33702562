// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.view.ait.AitContactSelectorDialog (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.view.ait;

import com.netease.yunxin.kit.chatkit.ui.model.ait.AitUserInfo;

public class AitContactSelectorDialog {
    public static void c(AitContactSelectorDialog target, AitUserInfo item) {
    }
}
