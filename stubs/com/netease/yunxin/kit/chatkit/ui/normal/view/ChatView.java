// Plain stand-in of the IM UI kit's chat view (com.netease.yunxin.kit.chatkit.ui.normal.view.ChatView); the kit is not served and this app never shows it, so its
// handlers have plain bodies.
package com.netease.yunxin.kit.chatkit.ui.normal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ChatView extends FrameLayout {
    public ChatView(Context context) {
        super(context);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static boolean handleEditorAction(ChatView view, TextView textView, int actionId, KeyEvent event) {
        return false;
    }
}
