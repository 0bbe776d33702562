/*
 * Editor-action listener that hands the keyboard action to a static handler on FunChatView,
 * ChatSearchBaseActivity or BaseAddFriendActivity according to the type code. It returns that
 * handler's result to the TextView as whether the action was consumed.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.view.KeyEvent;
import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.page.ChatSearchBaseActivity;
import com.netease.yunxin.kit.contactkit.ui.addfriend.BaseAddFriendActivity;

public final class FunChatViewEditorActionListener implements TextView.OnEditorActionListener {
  public final int type;
  /**
   * Typed as KeyEvent.Callback, which Activity implements, so one field can hold either activity
   * owner as well as the FunChatView. The cast in each branch must match the code.
   */
  public final KeyEvent.Callback target;

  public FunChatViewEditorActionListener(KeyEvent.Callback callback, int type) {
    this.type = type;
    this.target = callback;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    int type = this.type;
    KeyEvent.Callback callback = this.target;
    switch (type) {
      case 0:
        return FunChatView.handleEditorAction((FunChatView) callback, textView, actionId, keyEvent);
      case 1:
        return ChatSearchBaseActivity.handleEditorAction((ChatSearchBaseActivity) callback, textView, actionId, keyEvent);
      default:
        return BaseAddFriendActivity.handleEditorAction((BaseAddFriendActivity) callback, textView, actionId, keyEvent);
    }
  }
}
