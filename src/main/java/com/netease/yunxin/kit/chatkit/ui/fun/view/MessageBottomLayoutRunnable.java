/*
 * Runnable that later calls one of two static MessageBottomLayout methods, the delayed action for
 * type 0 and the delayed update otherwise, passing the flag captured when it was built.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.view;

public final class MessageBottomLayoutRunnable implements Runnable {
  public final int type;
  public final MessageBottomLayout layout;
  /**
   * Fixed at construction, so the handler sees the value from when the runnable was created, not
   * any later state.
   */
  public final boolean flag;

  public MessageBottomLayoutRunnable(MessageBottomLayout messageBottomLayout, boolean flag, int type) {
    this.type = type;
    this.layout = messageBottomLayout;
    this.flag = flag;
  }

  @Override
  public final void run() {
    int type = this.type;
    boolean flag = this.flag;
    MessageBottomLayout messageBottomLayout = this.layout;
    switch (type) {
      case 0:
        MessageBottomLayout.runDelayedAction(messageBottomLayout, flag);
        return;
      default:
        MessageBottomLayout.runDelayedUpdate(messageBottomLayout, flag);
        return;
    }
  }
}
