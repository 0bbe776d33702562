// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.contactkit.ui.search.page.BaseSearchActivity (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.contactkit.ui.search.page;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class BaseSearchActivity extends AppCompatActivity {
    public static void i(BaseSearchActivity target, AlertDialog item, View view) {
    }

    public static void handleFetchResult(BaseSearchActivity activity, FetchResult result) {
    }
}
