// Plain stand-in of the IM UI kit's message reader page (com.netease.yunxin.kit.chatkit.ui.page.ChatReaderBaseActivity); the kit is not served and this app never shows it, so its
// handlers have plain bodies.
package com.netease.yunxin.kit.chatkit.ui.page;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.tabs.TabLayout;

public class ChatReaderBaseActivity extends AppCompatActivity {
    public static void e(TabLayout.Tab tab, int position) {
    }
}
