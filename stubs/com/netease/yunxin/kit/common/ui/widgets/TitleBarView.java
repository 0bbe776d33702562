// Plain stand-in of the IM UI kit's title bar (com.netease.yunxin.kit.common.ui.widgets.TitleBarView); the kit is not served. A plain FrameLayout that its layouts hold.
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TitleBarView extends FrameLayout {
    public TitleBarView(Context context) {
        super(context);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
