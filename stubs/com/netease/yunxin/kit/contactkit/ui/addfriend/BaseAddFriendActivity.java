// Plain stand-in of the IM UI kit's add-friend page (com.netease.yunxin.kit.contactkit.ui.addfriend.BaseAddFriendActivity); the kit is not served and this app never shows it, so its
// handlers have plain bodies.
package com.netease.yunxin.kit.contactkit.ui.addfriend;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class BaseAddFriendActivity extends AppCompatActivity {
    public static boolean handleEditorAction(BaseAddFriendActivity activity, TextView textView, int actionId, KeyEvent event) {
        return false;
    }
}
