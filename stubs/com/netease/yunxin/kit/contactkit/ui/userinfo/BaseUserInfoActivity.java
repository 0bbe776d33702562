// Plain stand-in of the IM UI kit's user info page (com.netease.yunxin.kit.contactkit.ui.userinfo.BaseUserInfoActivity); the kit is not served and this app never shows it, so its
// handlers have plain bodies.
package com.netease.yunxin.kit.contactkit.ui.userinfo;

import androidx.appcompat.app.AppCompatActivity;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class BaseUserInfoActivity extends AppCompatActivity {
    public static void handleFetchResult(BaseUserInfoActivity activity, FetchResult result) {
    }
}
