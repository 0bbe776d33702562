// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.ChatTextMessageViewHolder (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.view.View;

public class ChatTextMessageViewHolder {
    public static void n(ChatTextMessageViewHolder target, View view) {
    }

    public void clickSelect(View view) {
    }
}
