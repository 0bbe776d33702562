// Plain stand-in of the IM UI kit's round-cornered frame (com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout); the kit is not served. A plain FrameLayout that its layouts hold.
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundFrameLayout extends FrameLayout {
    public RoundFrameLayout(Context context) {
        super(context);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
