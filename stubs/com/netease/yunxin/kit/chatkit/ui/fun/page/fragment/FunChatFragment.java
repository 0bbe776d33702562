// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatFragment (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import java.util.ArrayList;

public class FunChatFragment {
    public static void t(FunChatFragment target, ArrayList<?> messages, String ccAccountId) {
    }
}
