// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.normal.page.ChatPinActivity (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.normal.page;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import java.util.ArrayList;

public class ChatPinActivity {
    public static void k(ChatPinActivity target, ArrayList<ChatMessageBean> messages, String ccAccountId) {
    }
}
