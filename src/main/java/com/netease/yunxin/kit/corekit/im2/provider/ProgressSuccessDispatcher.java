/*
 * Casts an upload or message-send success result to the type its handler expects and forwards it
 * with the captured ProgressFetchCallback.
 */
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;
import com.netease.yunxin.kit.corekit.im2.extend.ProgressFetchCallback;

/** Forwards a success result of a progress-reporting call to the handler selected by {@code index}. */
public final class ProgressSuccessDispatcher implements V2NIMSuccessCallback {
  public final ProgressFetchCallback callback;
  public final int index;

  public ProgressSuccessDispatcher(ProgressFetchCallback callback, int index) {
    this.index = index;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object result) {
    switch (index) {
      // A non-String result throws ClassCastException here; null passes through.
      case 0: StorageProvider.onUploadSuccess(callback, (String) result); break;
      // Any index but 0 lands here, so the result must be a V2NIMSendMessageResult or null.
      default: V2MessageProvider.onSendMessageSuccess(callback, (V2NIMSendMessageResult) result);
    }
  }
}
