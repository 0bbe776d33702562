/*
 * Editor-action listener shared by the fun-package MessageBottomLayout, the normal-package
 * ChatView and the normal-package MessageBottomLayout. The type code picks which class's static
 * handler receives the TextView, action id and key event. The handler's boolean result goes back
 * to Android as the consumed flag.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.normal.view.ChatView;

public final class MessageBottomLayoutEditorActionListener implements TextView.OnEditorActionListener {
  public final int type;
  /**
   * Held as ViewGroup and cast to the owner class of the chosen branch, so a mismatched code and
   * owner throws ClassCastException.
   */
  public final ViewGroup group;

  public MessageBottomLayoutEditorActionListener(ViewGroup viewGroup, int type) {
    this.type = type;
    this.group = viewGroup;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    int type = this.type;
    ViewGroup viewGroup = this.group;
    switch (type) {
      case 0:
        return MessageBottomLayout.handleInputEditorAction((MessageBottomLayout) viewGroup, textView, actionId, keyEvent);
      case 1:
        return ChatView.handleEditorAction((ChatView) viewGroup, textView, actionId, keyEvent);
      default:
        return com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout.handleInputEditorAction((com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout) viewGroup, textView, actionId, keyEvent);
    }
  }
}
