// Plain stand-in of the IM UI kit's avatar view (com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView); the kit is not served. A plain FrameLayout that its layouts hold.
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ContactAvatarView extends FrameLayout {
    public ContactAvatarView(Context context) {
        super(context);
    }

    public ContactAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
