// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.common.ui.widgets.ContentListPopView (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.common.ui.widgets;

import android.view.View;

public class ContentListPopView {
    public static void a(ContentListPopView target, Item item, View view) {
    }

    public static class Item {
    }
}
