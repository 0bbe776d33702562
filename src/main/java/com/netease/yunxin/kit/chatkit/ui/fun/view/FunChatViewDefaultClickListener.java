/*
 * Click listener that forwards each click, together with the owning FunChatView, to one of two
 * static default-click handlers chosen by the type code.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.view.View;

public final class FunChatViewDefaultClickListener implements View.OnClickListener {
  public final int type;
  public final FunChatView chatView;

  public FunChatViewDefaultClickListener(FunChatView funChatView, int type) {
    this.type = type;
    this.chatView = funChatView;
  }

  @Override
  public final void onClick(View view) {
    int type = this.type;
    FunChatView funChatView = this.chatView;
    switch (type) {
      case 0:
        FunChatView.onDefaultClickPrimary(funChatView, view);
        return;
      // Every code except 0, including negatives, takes the secondary handler.
      default:
        FunChatView.onDefaultClickSecondary(funChatView, view);
        return;
    }
  }
}
