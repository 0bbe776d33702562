/*
 * Click listener that calls one of three static FunChatView click handlers, picked by the type
 * code, and passes along both the owning view and the clicked view.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.view.View;

public final class FunChatViewClickListener implements View.OnClickListener {
  public final int type;
  public final FunChatView chatView;

  public FunChatViewClickListener(FunChatView funChatView, int type) {
    this.type = type;
    this.chatView = funChatView;
  }

  @Override
  public final void onClick(View view) {
    int type = this.type;
    FunChatView funChatView = this.chatView;
    switch (type) {
      case 0:
        FunChatView.onViewClickPrimary(funChatView, view);
        return;
      case 1:
        FunChatView.onViewClickSecondary(funChatView, view);
        return;
      // Any code other than 0 or 1 ends here.
      default:
        FunChatView.onViewClickTertiary(funChatView, view);
        return;
    }
  }
}
