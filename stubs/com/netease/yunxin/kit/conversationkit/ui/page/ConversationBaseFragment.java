// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.conversationkit.ui.page.ConversationBaseFragment (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.conversationkit.ui.page;

import com.netease.yunxin.kit.common.ui.dialog.ListAlertDialog;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

public class ConversationBaseFragment {
    public static void m(ConversationBaseFragment target, ConversationBean conversation, BaseBean bean, ListAlertDialog dialog,
            String item) {
    }
}
