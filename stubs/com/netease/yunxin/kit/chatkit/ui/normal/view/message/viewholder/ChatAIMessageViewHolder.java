// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatAIMessageViewHolder (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder;

import android.view.View;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class ChatAIMessageViewHolder {
    public void clickSelect(View view) {
    }

    public static boolean o(ChatAIMessageViewHolder target, ChatMessageBean messageBean, View view) {
        return false;
    }
}
