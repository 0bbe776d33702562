// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.fun.view.MessageBottomLayout (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MessageBottomLayout extends FrameLayout {
    public MessageBottomLayout(Context context) {
        super(context);
    }

    public MessageBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void i(MessageBottomLayout target, View view) {
    }

    public static void handlePrimaryClick(MessageBottomLayout layout, View v) {
    }

    public static void handleSecondaryClick(MessageBottomLayout layout, View v) {
    }

    public static boolean handleInputEditorAction(MessageBottomLayout layout, TextView textView, int actionId, KeyEvent event) {
        return false;
    }

    public static boolean handleEditorAction(MessageBottomLayout layout, TextView textView, int actionId, KeyEvent event) {
        return false;
    }

    public static void handleGlobalLayout(MessageBottomLayout layout) {
    }

    public static void runDelayedAction(MessageBottomLayout layout, boolean flag) {
    }

    public static void runDelayedUpdate(MessageBottomLayout layout, boolean flag) {
    }

    public static boolean handleTouch(MessageBottomLayout layout, View v, MotionEvent event) {
        return false;
    }

    public void switchInput() {
    }
}
