// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.page.ChatReaderBaseActivity (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.page;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.tabs.TabLayout;

public class ChatReaderBaseActivity extends AppCompatActivity {
    public static void d(ChatReaderBaseActivity target, View view) {
    }

    public static void e(TabLayout.Tab tab, int position) {
    }
}
