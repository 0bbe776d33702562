// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.page.ChatSearchBaseActivity (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.page;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class ChatSearchBaseActivity extends AppCompatActivity {
    public static void d(ChatSearchBaseActivity target, View view) {
    }

    public static boolean handleEditorAction(ChatSearchBaseActivity activity, TextView textView, int actionId, KeyEvent event) {
        return false;
    }

    public static void handleFetchResult(ChatSearchBaseActivity activity, FetchResult result) {
    }
}
