// Plain stand-in of the IM UI kit's AI user list page (com.netease.yunxin.kit.contactkit.ui.ai.BaseAIUserListActivity); the kit is not served and this app never shows it, so its
// handlers have plain bodies.
package com.netease.yunxin.kit.contactkit.ui.ai;

import androidx.appcompat.app.AppCompatActivity;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class BaseAIUserListActivity extends AppCompatActivity {
    public static void handleFetchResult(BaseAIUserListActivity activity, FetchResult result) {
    }
}
