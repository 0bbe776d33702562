// Plain stand-in of the IM UI kit's collection page (com.netease.yunxin.kit.chatkit.ui.page.CollectionBaseActivity); the kit is not served and this app never shows it, so its
// handlers have plain bodies.
package com.netease.yunxin.kit.chatkit.ui.page;

import androidx.appcompat.app.AppCompatActivity;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class CollectionBaseActivity extends AppCompatActivity {
    public static void handleFetchResult(CollectionBaseActivity activity, FetchResult result) {
    }
}
