// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.common.ui.activities.BrowseActivity (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.common.ui.activities;

import android.view.View;

public class BrowseActivity {
    public static boolean e(View view) {
        return false;
    }
}
