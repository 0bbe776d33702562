// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder;

import android.view.View;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class NormalChatBaseMessageViewHolder {
    public static void j(ChatMessageBean messageBean, View view) {
    }

    public static void m(NormalChatBaseMessageViewHolder target, ChatMessageBean messageBean, View view) {
    }
}
