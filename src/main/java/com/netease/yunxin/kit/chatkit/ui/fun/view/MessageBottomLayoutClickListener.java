/*
 * Click listener that passes each click and its MessageBottomLayout to a static handler: the
 * primary one for type 0 and the secondary one for every other code.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.view.View;

public final class MessageBottomLayoutClickListener implements View.OnClickListener {
  public final int type;
  public final MessageBottomLayout layout;

  public MessageBottomLayoutClickListener(MessageBottomLayout messageBottomLayout, int type) {
    this.type = type;
    this.layout = messageBottomLayout;
  }

  @Override
  public final void onClick(View view) {
    int type = this.type;
    MessageBottomLayout messageBottomLayout = this.layout;
    switch (type) {
      case 0:
        MessageBottomLayout.handlePrimaryClick(messageBottomLayout, view);
        return;
      default:
        MessageBottomLayout.handleSecondaryClick(messageBottomLayout, view);
        return;
    }
  }
}
