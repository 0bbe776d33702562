// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.contactkit.ui.normal.view.viewholder.TeamListViewHolder (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.contactkit.ui.normal.view.viewholder;

import android.view.View;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;

public class TeamListViewHolder {
    public static void a(TeamListViewHolder target, BaseContactBean item, View view) {
    }
}
