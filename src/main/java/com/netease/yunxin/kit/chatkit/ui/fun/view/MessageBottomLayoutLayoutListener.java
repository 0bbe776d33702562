/*
 * Global-layout listener that forwards each layout pass of the view tree to handleGlobalLayout on
 * either the fun-package or the normal-package MessageBottomLayout, chosen by the type code.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class MessageBottomLayoutLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final int type;
  public final FrameLayout layout;

  public MessageBottomLayoutLayoutListener(FrameLayout frameLayout, int type) {
    this.type = type;
    this.layout = frameLayout;
  }

  /**
   * Android calls this after every global layout change while the listener stays registered, so
   * the handler may run many times rather than once.
   */
  @Override
  public final void onGlobalLayout() {
    int type = this.type;
    FrameLayout frameLayout = this.layout;
    switch (type) {
      case 0:
        MessageBottomLayout.handleGlobalLayout((MessageBottomLayout) frameLayout);
        return;
      default:
        com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout.handleGlobalLayout((com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout) frameLayout);
        return;
    }
  }
}
