// Plain stand-in of the IM UI kit's chat history search page (com.netease.yunxin.kit.chatkit.ui.page.ChatSearchBaseActivity); the kit is not served and this app never shows it, so its
// handlers have plain bodies.
package com.netease.yunxin.kit.chatkit.ui.page;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class ChatSearchBaseActivity extends AppCompatActivity {
    public static boolean handleEditorAction(ChatSearchBaseActivity activity, TextView textView, int actionId, KeyEvent event) {
        return false;
    }

    public static void handleFetchResult(ChatSearchBaseActivity activity, FetchResult result) {
    }
}
