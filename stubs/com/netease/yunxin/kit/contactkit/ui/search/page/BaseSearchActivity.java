// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.contactkit.ui.search.page.BaseSearchActivity (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.contactkit.ui.search.page;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

public class BaseSearchActivity {
    public static void i(BaseSearchActivity target, AlertDialog item, View view) {
    }
}
