// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.contactkit.ui.view.viewholder.BlackListViewHolder (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.contactkit.ui.view.viewholder;

import android.view.View;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;

public class BlackListViewHolder {
    public static void a(BlackListViewHolder target, BaseContactBean item, View view) {
    }
}
