// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.contactkit.ui.fun.search.FunSearchActivity (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.contactkit.ui.fun.search;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

public class FunSearchActivity {
    public static void k(FunSearchActivity target, AlertDialog item, View view) {
    }
}
