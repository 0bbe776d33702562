/*
 * Adapts V2NIMFailureCallback for calls that also report progress: the error and the captured
 * ProgressFetchCallback go to the storage upload handler or the message send handler.
 */
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.yunxin.kit.corekit.im2.extend.ProgressFetchCallback;

/** Forwards a failure of a progress-reporting call to the handler selected by {@code index}. */
public final class ProgressFailureDispatcher implements V2NIMFailureCallback {
  public final ProgressFetchCallback callback;
  public final int index;

  public ProgressFailureDispatcher(ProgressFetchCallback callback, int index) {
    this.index = index;
    this.callback = callback;
  }

  @Override
  public final void onFailure(V2NIMError error) {
    // Index 0 means upload; every other value, including negatives, means send, matching the
    // choice made in ProgressDispatcher and ProgressSuccessDispatcher.
    switch (index) {
      case 0: StorageProvider.onUploadFailure(callback, error); break;
      default: V2MessageProvider.onSendMessageFailure(callback, error);
    }
  }
}
