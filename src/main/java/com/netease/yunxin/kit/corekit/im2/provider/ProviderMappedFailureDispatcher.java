/*
 * Maps an SDK failure to one of thirty static provider handlers chosen by a fixed index, passing
 * the error together with the FetchCallback stored at construction. Index N here and in
 * ProviderMappedSuccessDispatcher names the same operation, for example 12 is the
 * short-URL-to-long lookup in both. The index space is separate from ProviderFailureDispatcher's,
 * where 12 is the team mute setting.
 */
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

/** Forwards a failure to the provider handler selected by {@code index}. */
public final class ProviderMappedFailureDispatcher implements V2NIMFailureCallback {
  /**
   * Kept only to be passed through; no null check happens here.
   */
  public final FetchCallback callback;
  /**
   * Cases cover 0 through 28; any other value reaches the default.
   */
  public final int index;

  /**
   * Parameter order is index, then callback, as in the other Provider dispatchers.
   */
  public ProviderMappedFailureDispatcher(int index, FetchCallback callback) {
    this.index = index;
    this.callback = callback;
  }

  @Override
  public final void onFailure(V2NIMError error) {
    // Breaks keep one error to one handler: without them index 4 would call the local-extension
    // update handler and then every later handler down to the default.
    switch (index) {
      case 0: AIServiceProvider.onProxyAIModelCallFailure(callback, error); break;
      case 1: ConversationProvider.onCreateConversationFailure(callback, error); break;
      case 2: ConversationProvider.onClearUnreadCountByIdsFailure(callback, error); break;
      case 3: ConversationProvider.onStickTopConversationFailure(callback, error); break;
      case 4: ConversationProvider.onUpdateLocalExtensionFailure(callback, error); break;
      case 5: ConversationProvider.onGetUnreadCountByFilterFailure(callback, error); break;
      case 6: LocalConversationProvider.onGetConversationListFailure(callback, error); break;
      case 7: LocalConversationProvider.onUpdateConversationFailure(callback, error); break;
      case 8: LocalConversationProvider.onCreateConversationFailure(callback, error); break;
      case 9: LocalConversationProvider.onStickTopConversationFailure(callback, error); break;
      case 10: LocalConversationProvider.onGetConversationListByIdsFailure(callback, error); break;
      case 11: LoginProvider.onLogoutFailure(callback, error); break;
      case 12: StorageProvider.onShortUrlToLongFailure(callback, error); break;
      case 13: TeamProvider.onGetJoinedTeamListFailure(callback, error); break;
      case 14: TeamProvider.onRejectInvitationFailure(callback, error); break;
      case 15: TeamProvider.onKickMemberFailure(callback, error); break;
      case 16: TeamProvider.onUpdateMemberRoleFailure(callback, error); break;
      case 17: TeamProvider.onQueryTeamInfoFailure(callback, error); break;
      case 18: TeamProvider.onTransferTeamOwnerFailure(callback, error); break;
      case 19: TeamProvider.onSetMemberChatBannedFailure(callback, error); break;
      case 20: TeamProvider.onGetTeamMemberListByIdsFailure(callback, error); break;
      case 21: V2FriendProvider.onAcceptAddApplicationFailure(callback, error); break;
      case 22: V2FriendProvider.onGetFriendListFailure(callback, error); break;
      case 23: V2FriendProvider.onCheckFriendFailure(callback, error); break;
      case 24: V2MessageProvider.onDeleteMessagesFailure(callback, error); break;
      case 25: V2MessageProvider.onClearHistoryMessageFailure(callback, error); break;
      case 26: V2MessageProvider.onGetPinnedMessageListFailure(callback, error); break;
      case 27: V2MessageProvider.onPinMessageFailure(callback, error); break;
      case 28: V2MessageProvider.onUnpinMessageFailure(callback, error); break;
      // Reached for 29 and for out-of-range values like -1, so such an index reports its error as
      // a pin-update failure.
      default: V2MessageProvider.onUpdatePinMessageFailure(callback, error);
    }
  }
}
