// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.normal.page.CollectionActivity (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.normal.page;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import java.util.ArrayList;

public class CollectionActivity {
    public static void h(CollectionActivity target, ArrayList<ChatMessageBean> messages, String ccAccountId) {
    }
}
