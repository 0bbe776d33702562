// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.factory.ChatPopActionFactory (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.factory;

import android.view.View;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class ChatPopActionFactory {
    public static void a(ChatPopActionFactory target, View view, ChatMessageBean messageBean) {
    }

    public static void i(ChatPopActionFactory target, ChatMessageBean messageBean, View view, ChatMessageBean parentMessage) {
    }
}
