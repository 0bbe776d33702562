// Plain stand-in of the IM UI kit's title bar with a back button (com.netease.yunxin.kit.common.ui.widgets.BackTitleBar); the kit is not served. A plain FrameLayout that its layouts hold.
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BackTitleBar extends FrameLayout {
    public BackTitleBar(Context context) {
        super(context);
    }

    public BackTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
