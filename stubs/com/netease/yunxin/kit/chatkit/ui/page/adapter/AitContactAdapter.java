// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.page.adapter.AitContactAdapter (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.page.adapter;

import android.view.View;
import com.netease.yunxin.kit.chatkit.ui.model.ait.AitUserInfo;

public class AitContactAdapter {
    public static void c(AitContactAdapter target, AitUserInfo item, View view) {
    }

    public static void d(AitContactAdapter target, View view) {
    }

    public interface OnItemListener {
        void onSelect(AitUserInfo item);
    }
}
