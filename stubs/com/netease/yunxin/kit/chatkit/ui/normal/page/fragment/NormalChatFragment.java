// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.NormalChatFragment (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.normal.page.fragment;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import java.util.ArrayList;

public class NormalChatFragment {
    public static void t(NormalChatFragment target, ArrayList<ChatMessageBean> messages, String ccAccountId) {
    }
}
