package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;

import java.util.List;

/** Forwards a message list result to the handler selected by {@code index}. */
public final class MessageSuccessDispatcher implements V2NIMSuccessCallback {
  public final int index;

  /**
   * No callback is stored, so the handlers receive only the result.
   */
  public MessageSuccessDispatcher(int index) {
    this.index = index;
  }

  @Override
  public final void onSuccess(Object result) {
    // 0 selects preload, and any other index selects refresh. The list is cast without checking
    // its element type.
    switch (index) {
      case 0: V2MessageProvider.onPreloadMessagesSuccess((List) result); break;
      default: V2MessageProvider.onRefreshMessagesSuccess((List) result);
    }
  }
}
