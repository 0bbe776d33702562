// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.ChatAudioMessageViewHolder (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.view.View;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class ChatAudioMessageViewHolder {
    public static void n(ChatAudioMessageViewHolder target, ChatMessageBean messageBean, View view) {
    }
}
