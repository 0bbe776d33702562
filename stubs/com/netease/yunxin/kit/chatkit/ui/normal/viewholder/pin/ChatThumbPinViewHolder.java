// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatThumbPinViewHolder (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin;

import android.view.View;

public class ChatThumbPinViewHolder {
    public static void d(ChatThumbPinViewHolder target, View view) {
    }
}
