/*
 * Forwards an SDK error and the stored FetchCallback by a fixed index to one of six static
 * handlers: four for message read receipts and collections, two for user info.
 */
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

/** Forwards a failure to the provider handler selected by {@code index}. */
public final class UserInfoFailureDispatcher implements V2NIMFailureCallback {
  public final FetchCallback callback;
  public final int index;

  public UserInfoFailureDispatcher(int index, FetchCallback callback) {
    this.index = index;
    this.callback = callback;
  }

  @Override
  public final void onFailure(V2NIMError error) {
    // Only 0 to 4 are matched; 5 and every other value, such as -1, go to the self-profile update
    // handler.
    switch (index) {
      case 0: V2MessageProvider.onMarkP2PMessageReadFailure(callback, error); break;
      case 1: V2MessageProvider.onMarkTeamMessagesReadFailure(callback, error); break;
      case 2: V2MessageProvider.onGetTeamReadReceiptFailure(callback, error); break;
      case 3: V2MessageProvider.onAddCollectionFailure(callback, error); break;
      case 4: V2UserInfoProvider.onGetUserListFailure(callback, error); break;
      default: V2UserInfoProvider.onUpdateSelfUserProfileFailure(callback, error);
    }
  }
}
