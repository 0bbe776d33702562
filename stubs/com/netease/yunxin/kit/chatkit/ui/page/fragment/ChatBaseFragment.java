// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.page.fragment;

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;

public class ChatBaseFragment {
    public static void r(ChatBaseFragment target, IMMessageInfo message) {
    }
}
