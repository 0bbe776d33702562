// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.ChatLocationMessageViewHolder (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.view.View;

public class ChatLocationMessageViewHolder {
    public static void n(ChatLocationMessageViewHolder target, View view) {
    }
}
