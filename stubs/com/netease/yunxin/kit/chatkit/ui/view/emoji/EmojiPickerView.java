// Plain stand-in of the IM UI kit's emoji picker (com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiPickerView); the kit is not served. A plain FrameLayout that its layouts hold.
package com.netease.yunxin.kit.chatkit.ui.view.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class EmojiPickerView extends FrameLayout {
    public EmojiPickerView(Context context) {
        super(context);
    }

    public EmojiPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(EmojiPickerView target, View view) {
    }
}
