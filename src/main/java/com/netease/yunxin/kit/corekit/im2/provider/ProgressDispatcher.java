/*
 * Adapts V2NIMProgressCallback so each progress tick reaches a static provider handler together
 * with the ProgressFetchCallback captured at construction; the index picks upload progress or
 * send-message progress.
 */
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;
import com.netease.yunxin.kit.corekit.im2.extend.ProgressFetchCallback;

/** Forwards progress updates to the handler selected by {@code index}. */
public final class ProgressDispatcher implements V2NIMProgressCallback {
  public final ProgressFetchCallback callback;
  public final int index;

  /**
   * Argument order is callback then index, the reverse of the Provider dispatchers.
   */
  public ProgressDispatcher(ProgressFetchCallback callback, int index) {
    this.index = index;
    this.callback = callback;
  }

  @Override
  public final void onProgress(int progress) {
    switch (index) {
      case 0: StorageProvider.onUploadProgress(callback, progress); break;
      default: V2MessageProvider.onSendMessageProgress(callback, progress);
    }
  }
}
