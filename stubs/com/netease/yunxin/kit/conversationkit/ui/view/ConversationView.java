// Plain stand-in of the IM UI kit's conversation list (com.netease.yunxin.kit.conversationkit.ui.view.ConversationView); the kit is not served. A plain FrameLayout that its layouts hold.
package com.netease.yunxin.kit.conversationkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConversationView extends FrameLayout {
    public ConversationView(Context context) {
        super(context);
    }

    public ConversationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
