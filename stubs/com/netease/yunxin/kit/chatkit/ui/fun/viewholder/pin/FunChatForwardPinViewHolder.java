// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin.FunChatForwardPinViewHolder (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin;

import android.view.View;

public class FunChatForwardPinViewHolder {
    public static void d(FunChatForwardPinViewHolder target, View view) {
    }
}
