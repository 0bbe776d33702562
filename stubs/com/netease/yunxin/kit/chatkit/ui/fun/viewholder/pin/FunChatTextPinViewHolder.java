// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin.FunChatTextPinViewHolder (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin;

import android.view.View;

public class FunChatTextPinViewHolder {
    public static void d(FunChatTextPinViewHolder target, View view) {
    }
}
