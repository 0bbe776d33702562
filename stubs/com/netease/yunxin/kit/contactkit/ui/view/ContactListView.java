// Plain stand-in of the IM UI kit's contact list (com.netease.yunxin.kit.contactkit.ui.view.ContactListView); the kit is not served. A plain FrameLayout that its layouts hold.
package com.netease.yunxin.kit.contactkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ContactListView extends FrameLayout {
    public ContactListView(Context context) {
        super(context);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
