// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatForwardPinViewHolder (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin;

import android.view.View;

public class ChatForwardPinViewHolder {
    public static void d(ChatForwardPinViewHolder target, View view) {
    }
}
