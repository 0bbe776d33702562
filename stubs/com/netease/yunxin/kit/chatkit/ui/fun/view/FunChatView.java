// Plain stand-in of the IM UI kit's chat view (fun style) (com.netease.yunxin.kit.chatkit.ui.fun.view.FunChatView); the kit is not served and this app never shows it, so its
// handlers have plain bodies.
package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FunChatView extends FrameLayout {
    public FunChatView(Context context) {
        super(context);
    }

    public FunChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void onViewClickPrimary(FunChatView view, View v) {
    }

    public static void onViewClickSecondary(FunChatView view, View v) {
    }

    public static void onViewClickTertiary(FunChatView view, View v) {
    }

    public static void onDefaultClickPrimary(FunChatView view, View v) {
    }

    public static void onDefaultClickSecondary(FunChatView view, View v) {
    }

    public static void onSwitchClickPrimary(FunChatView view, View v) {
    }

    public static void onSwitchClickSecondary(FunChatView view, View v) {
    }

    public static void onSwitchClickTertiary(FunChatView view, View v) {
    }

    public static boolean handleEditorAction(FunChatView view, TextView textView, int actionId, KeyEvent event) {
        return false;
    }
}
