/*
 * Adapts V2NIMFailureCallback to static V2MessageProvider handlers, choosing between the preload
 * and refresh failure paths by a fixed index.
 */
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;

/** Forwards a failure to the handler selected by {@code index}. */
public final class MessageFailureDispatcher implements V2NIMFailureCallback {
  public final int index;

  public MessageFailureDispatcher(int index) {
    this.index = index;
  }

  @Override
  public final void onFailure(V2NIMError error) {
    // Only 0 picks preload; 1, -1 or any other value picks refresh.
    switch (index) {
      case 0: V2MessageProvider.onPreloadMessagesFailure(error); break;
      default: V2MessageProvider.onRefreshMessagesFailure(error);
    }
  }
}
