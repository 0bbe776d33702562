// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatTextMessageViewHolder (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder;

import android.view.View;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class ChatTextMessageViewHolder {
    public static void n(ChatTextMessageViewHolder target, View view) {
    }

    public static void o(ChatTextMessageViewHolder target, View view) {
    }

    public static void r(ChatTextMessageViewHolder target, View messageView, int selectionStart, ChatMessageBean messageBean,
            CharSequence selectText, boolean selected) {
    }
}
