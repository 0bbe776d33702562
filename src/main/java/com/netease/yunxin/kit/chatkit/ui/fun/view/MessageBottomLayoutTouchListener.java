/*
 * Touch listener that passes each touch to handleTouch on either MessageBottomLayout (type 0) or
 * BaseForwardSelectorActivity (any other code). It returns that result to Android as whether the
 * event was consumed.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.netease.yunxin.kit.contactkit.ui.selector.forward.adapter.BaseForwardSelectorActivity;

public final class MessageBottomLayoutTouchListener implements View.OnTouchListener {
  public final int type;
  /**
   * KeyEvent.Callback is implemented by Activity, which lets one field hold the activity owner as
   * well as the layout.
   */
  public final KeyEvent.Callback target;

  public MessageBottomLayoutTouchListener(KeyEvent.Callback callback, int type) {
    this.type = type;
    this.target = callback;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    int type = this.type;
    KeyEvent.Callback callback = this.target;
    switch (type) {
      case 0:
        return MessageBottomLayout.handleTouch((MessageBottomLayout) callback, view, motionEvent);
      default:
        return BaseForwardSelectorActivity.handleTouch((BaseForwardSelectorActivity) callback, view, motionEvent);
    }
  }
}
