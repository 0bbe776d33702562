// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.page.CollectionBaseActivity (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.page;

import android.view.View;

public class CollectionBaseActivity {
    public static void d(CollectionBaseActivity target, View view) {
    }
}
