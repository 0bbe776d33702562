// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatPinActivity (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.fun.page;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import java.util.ArrayList;

public class FunChatPinActivity {
    public static void k(FunChatPinActivity target, ArrayList<ChatMessageBean> messages, String ccAccountId) {
    }
}
