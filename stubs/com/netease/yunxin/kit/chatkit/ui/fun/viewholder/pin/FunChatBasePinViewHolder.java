// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin.FunChatBasePinViewHolder (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin;

import android.view.View;

public class FunChatBasePinViewHolder {
    public static void b(FunChatBasePinViewHolder target, View view) {
    }

    public static void c(FunChatBasePinViewHolder target, View view) {
    }
}
