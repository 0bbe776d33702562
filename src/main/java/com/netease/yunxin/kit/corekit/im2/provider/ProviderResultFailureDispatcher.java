/*
 * Routes an SDK error, along with the FetchCallback captured when the dispatcher was built, to one
 * of thirty static failure handlers in the provider classes. Which handler runs depends solely on
 * the final index field, so one instance always serves one operation. Index N lines up with index
 * N in ProviderResultSuccessDispatcher; for example 24 is voice-to-text in both, while 24 in
 * ProviderFailureDispatcher is the friend application list.
 */
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

/** Forwards a failure to the provider handler selected by {@code index}. */
public final class ProviderResultFailureDispatcher implements V2NIMFailureCallback {
  /**
   * Not inspected here; null is passed along like any other value.
   */
  public final FetchCallback callback;
  /**
   * Final, so the route cannot change after construction; 0 through 28 map to named cases.
   */
  public final int index;

  /**
   * Index comes first, callback second.
   */
  public ProviderResultFailureDispatcher(int index, FetchCallback callback) {
    this.index = index;
    this.callback = callback;
  }

  @Override
  public final void onFailure(V2NIMError error) {
    // An error with index 3 goes to the clear-unread-by-group handler and stops at its break;
    // dropping that break would also run the getConversationList failure handler.
    switch (index) {
      case 0: AIServiceProvider.onStopAIModelStreamCallFailure(callback, error); break;
      case 1: ConversationProvider.onClearTotalUnreadCountFailure(callback, error); break;
      case 2: ConversationProvider.onClearUnreadCountByTypesFailure(callback, error); break;
      case 3: ConversationProvider.onClearUnreadCountByGroupIdFailure(callback, error); break;
      case 4: ConversationProvider.onGetConversationListFailure(callback, error); break;
      case 5: ConversationProvider.onGetConversationListByOptionFailure(callback, error); break;
      case 6: LocalConversationProvider.onGetUnreadCountByFilterFailure(callback, error); break;
      case 7: LocalConversationProvider.onClearUnreadCountByIdsFailure(callback, error); break;
      case 8: LocalConversationProvider.onClearTotalUnreadCountFailure(callback, error); break;
      case 9: LocalConversationProvider.onGetConversationListByOptionFailure(callback, error); break;
      case 10: LocalConversationProvider.onClearUnreadCountByTypesFailure(callback, error); break;
      case 11: SettingProvider.onSetP2PMessageMuteModeFailure(callback, error); break;
      case 12: TeamProvider.onGetJoinedTeamMembersFailure(callback, error); break;
      case 13: TeamProvider.onCreateTeamFailure(callback, error); break;
      case 14: TeamProvider.onAcceptJoinApplicationFailure(callback, error); break;
      case 15: TeamProvider.onRejectJoinApplicationFailure(callback, error); break;
      case 16: TeamProvider.onGetTeamMemberListFailure(callback, error); break;
      case 17: TeamProvider.onSearchTeamsFailure(callback, error); break;
      case 18: TeamProvider.onSetTeamChatBannedFailure(callback, error); break;
      case 19: TeamProvider.onUpdateSelfTeamMemberInfoFailure(callback, error); break;
      case 20: V2FriendProvider.onRejectAddApplicationFailure(callback, error); break;
      case 21: V2FriendProvider.onGetFriendByIdsFailure(callback, error); break;
      case 22: V2FriendProvider.onSetFriendInfoFailure(callback, error); break;
      case 23: V2FriendProvider.onSetApplicationReadFailure(callback, error); break;
      case 24: V2MessageProvider.onVoiceToTextFailure(callback, error); break;
      case 25: V2MessageProvider.onSearchCloudMessagesFailure(callback, error); break;
      case 26: V2MessageProvider.onAddQuickCommentFailure(callback, error); break;
      case 27: V2MessageProvider.onRemoveQuickCommentFailure(callback, error); break;
      case 28: V2MessageProvider.onGetQuickCommentListFailure(callback, error); break;
      // Taken for 29 and for any value outside 0 to 28, such as 30 or -5.
      default: V2MessageProvider.onInsertMessageToLocalFailure(callback, error);
    }
  }
}
