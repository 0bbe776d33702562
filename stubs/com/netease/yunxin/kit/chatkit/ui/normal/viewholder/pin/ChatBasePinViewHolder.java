// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatBasePinViewHolder (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin;

import android.view.View;

public class ChatBasePinViewHolder {
    public static void a(ChatBasePinViewHolder target, View view) {
    }

    public static void b(ChatBasePinViewHolder target, View view) {
    }
}
