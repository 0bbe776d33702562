// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatBaseMessageViewHolder (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.view.View;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options.MessageStatusUIOption;

public class FunChatBaseMessageViewHolder {
    public static void i(FunChatBaseMessageViewHolder target, View view) {
    }

    public static void j(FunChatBaseMessageViewHolder target, ChatMessageBean messageBean, View view) {
    }

    public static void m(FunChatBaseMessageViewHolder target, MessageStatusUIOption option, View view) {
    }
}
