/*
 * Click listener that forwards a click to one of three static FunChatView switch handlers,
 * selected by the type code fixed when the listener is built.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.view.View;

public final class FunChatViewSwitchClickListener implements View.OnClickListener {
  public final int type;
  public final FunChatView chatView;

  public FunChatViewSwitchClickListener(FunChatView funChatView, int type) {
    this.type = type;
    this.chatView = funChatView;
  }

  @Override
  public final void onClick(View view) {
    int type = this.type;
    FunChatView funChatView = this.chatView;
    switch (type) {
      case 0:
        FunChatView.onSwitchClickPrimary(funChatView, view);
        return;
      case 1:
        FunChatView.onSwitchClickSecondary(funChatView, view);
        return;
      // Codes other than 0 and 1 all reach the tertiary handler.
      default:
        FunChatView.onSwitchClickTertiary(funChatView, view);
        return;
    }
  }
}
