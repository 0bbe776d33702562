/*
 * Editor-action listener that routes to handleEditorAction on either the fun-package
 * MessageBottomLayout (type 0) or the normal-package MessageBottomLayout (any other code). It
 * returns the handler's result as whether the action was consumed.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class MessageBottomLayoutEditorListener implements TextView.OnEditorActionListener {
  public final int type;
  public final FrameLayout layout;

  public MessageBottomLayoutEditorListener(FrameLayout frameLayout, int type) {
    this.type = type;
    this.layout = frameLayout;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    int type = this.type;
    FrameLayout frameLayout = this.layout;
    switch (type) {
      case 0:
        return MessageBottomLayout.handleEditorAction((MessageBottomLayout) frameLayout, textView, actionId, keyEvent);
      // Both owners share the simple name MessageBottomLayout, so the normal-package class is
      // written fully qualified to keep it apart from the fun-package one in scope.
      default:
        return com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout.handleEditorAction((com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout) frameLayout, textView, actionId, keyEvent);
    }
  }
}
