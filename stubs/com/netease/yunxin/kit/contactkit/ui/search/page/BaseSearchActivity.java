// Plain stand-in of the IM UI kit's contact search page (com.netease.yunxin.kit.contactkit.ui.search.page.BaseSearchActivity); the kit is not served and this app never shows it, so its
// handlers have plain bodies.
package com.netease.yunxin.kit.contactkit.ui.search.page;

import androidx.appcompat.app.AppCompatActivity;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class BaseSearchActivity extends AppCompatActivity {
    public static void handleFetchResult(BaseSearchActivity activity, FetchResult result) {
    }
}
