// Plain stand-in of the IM UI kit's contact selector page (com.netease.yunxin.kit.contactkit.ui.selector.BaseContactSelectorActivity); the kit is not served and this app never shows it, so its
// handlers have plain bodies.
package com.netease.yunxin.kit.contactkit.ui.selector;

import androidx.appcompat.app.AppCompatActivity;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class BaseContactSelectorActivity extends AppCompatActivity {
    public static void handleFetchResult(BaseContactSelectorActivity activity, FetchResult result) {
    }
}
