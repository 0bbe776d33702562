// Plain stand-in of the IM UI kit's AI contact selector page (com.netease.yunxin.kit.contactkit.ui.selector.ai.BaseAIContactSelectorActivity); the kit is not served and this app never shows it, so its
// handlers have plain bodies.
package com.netease.yunxin.kit.contactkit.ui.selector.ai;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.tabs.TabLayout;

public class BaseAIContactSelectorActivity extends AppCompatActivity {
    public static void handleStateChange(BaseAIContactSelectorActivity activity, Boolean state) {
    }

    public static void h(TabLayout.Tab tab, int position) {
    }
}
