// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatLocationPinViewHolder (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin;

import android.view.View;

public class ChatLocationPinViewHolder {
    public static void d(ChatLocationPinViewHolder target, View view) {
    }
}
