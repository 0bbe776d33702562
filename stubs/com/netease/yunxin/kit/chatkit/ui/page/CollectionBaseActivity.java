// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.page.CollectionBaseActivity (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.page;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class CollectionBaseActivity extends AppCompatActivity {
    public static void d(CollectionBaseActivity target, View view) {
    }

    public static void handleFetchResult(CollectionBaseActivity activity, FetchResult result) {
    }
}
