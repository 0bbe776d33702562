// Plain stand-in of the IM UI kit's blacklist page (com.netease.yunxin.kit.contactkit.ui.blacklist.BaseBlackListActivity); the kit is not served and this app never shows it, so its
// handlers have plain bodies.
package com.netease.yunxin.kit.contactkit.ui.blacklist;

import androidx.appcompat.app.AppCompatActivity;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class BaseBlackListActivity extends AppCompatActivity {
    public static void handleFetchResult(BaseBlackListActivity activity, FetchResult result) {
    }
}
