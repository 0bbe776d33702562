// Plain stand-in of the IM UI kit's message input bar (com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout); the kit is not served and this app never shows it, so its
// handlers have plain bodies.
package com.netease.yunxin.kit.chatkit.ui.normal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MessageBottomLayout extends FrameLayout {
    public MessageBottomLayout(Context context) {
        super(context);
    }

    public MessageBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static boolean handleInputEditorAction(MessageBottomLayout layout, TextView textView, int actionId, KeyEvent event) {
        return false;
    }

    public static boolean handleEditorAction(MessageBottomLayout layout, TextView textView, int actionId, KeyEvent event) {
        return false;
    }

    public static void handleGlobalLayout(MessageBottomLayout layout) {
    }

    public static void d(MessageBottomLayout layout, boolean flag) {
    }
}
