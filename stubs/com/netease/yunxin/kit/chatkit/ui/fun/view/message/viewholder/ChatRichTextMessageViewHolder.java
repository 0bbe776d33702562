// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.ChatRichTextMessageViewHolder (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.view.View;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class ChatRichTextMessageViewHolder {
    public static void n(ChatRichTextMessageViewHolder target, View messageView, int selectionStart, ChatMessageBean messageBean,
            CharSequence selectText, boolean selected) {
    }
}
