// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.textSelectionHelper.SelectableOnChangeListener (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.textSelectionHelper;

import android.view.View;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public interface SelectableOnChangeListener {
    void onChange(View messageView, int selectionStart, ChatMessageBean messageBean, CharSequence selectText,
            boolean selected);
}
