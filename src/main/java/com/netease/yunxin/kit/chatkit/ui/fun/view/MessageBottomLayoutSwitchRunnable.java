/*
 * Runnable that calls switchInput on its MessageBottomLayout when run. The type code is stored and
 * switched on, but both branches make the same call, so every code behaves alike.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.view;

public final class MessageBottomLayoutSwitchRunnable implements Runnable {
  public final int type;
  public final MessageBottomLayout layout;

  public MessageBottomLayoutSwitchRunnable(MessageBottomLayout messageBottomLayout, int type) {
    this.type = type;
    this.layout = messageBottomLayout;
  }

  @Override
  public final void run() {
    int type = this.type;
    MessageBottomLayout messageBottomLayout = this.layout;
    switch (type) {
      case 0:
        messageBottomLayout.switchInput();
        return;
      default:
        messageBottomLayout.switchInput();
        return;
    }
  }
}
