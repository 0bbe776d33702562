// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.contactkit.ui.fun.view.viewholder.FunTeamListViewHolder (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.contactkit.ui.fun.view.viewholder;

import android.view.View;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;

public class FunTeamListViewHolder {
    public static void a(FunTeamListViewHolder target, BaseContactBean item, View view) {
    }
}
