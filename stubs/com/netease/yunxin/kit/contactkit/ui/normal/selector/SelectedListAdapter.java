// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.contactkit.ui.normal.selector.SelectedListAdapter (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.contactkit.ui.normal.selector;

import android.view.View;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;

public class SelectedListAdapter {
    public static void c(SelectedListAdapter target, ContactFriendBean item, View view) {
    }
}
