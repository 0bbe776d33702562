/*
 * Adapts the SDK's V2NIMFailureCallback to thirty static failure handlers spread over eight
 * provider classes. One instance carries a fixed index and the caller's FetchCallback; when the
 * SDK reports an error, onFailure hands both to the handler the index selects. Index N here names
 * the same operation as index N in ProviderSuccessDispatcher, so a pair built with one index
 * routes both outcomes of one call to the same provider.
 */
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

/** Forwards a failure to the provider handler selected by {@code index}. */
public final class ProviderFailureDispatcher implements V2NIMFailureCallback {
  /**
   * Handed unchanged to whichever handler runs; this class never reads it and does not check it
   * for null.
   */
  public final FetchCallback callback;
  /**
   * Fixed at construction; values 0 to 28 select one case each, and every other int, such as 29,
   * 100 or -1, falls to the default handler.
   */
  public final int index;

  /**
   * Takes index before callback, the reverse of the Progress dispatchers' constructors.
   */
  public ProviderFailureDispatcher(int index, FetchCallback callback) {
    this.index = index;
    this.callback = callback;
  }

  @Override
  public final void onFailure(V2NIMError error) {
    // Each case ends in break so one error reaches one handler; without it, index 11 would run the
    // login handler and then fall into the team mute setting handler too.
    switch (index) {
      case 0: AIServiceProvider.onGetAIUserListFailure(callback, error); break;
      case 1: ConversationProvider.onDeleteConversationFailure(callback, error); break;
      case 2: ConversationProvider.onUpdateConversationFailure(callback, error); break;
      case 3: ConversationProvider.onDeleteConversationListFailure(callback, error); break;
      case 4: ConversationProvider.onGetConversationListByIdsFailure(callback, error); break;
      case 5: ConversationProvider.onGetUnreadCountByIdsFailure(callback, error); break;
      case 6: ConversationProvider.onGetConversationFailure(callback, error); break;
      case 7: LocalConversationProvider.onDeleteConversationListFailure(callback, error); break;
      case 8: LocalConversationProvider.onGetConversationFailure(callback, error); break;
      case 9: LocalConversationProvider.onGetUnreadCountByIdsFailure(callback, error); break;
      case 10: LocalConversationProvider.onDeleteConversationFailure(callback, error); break;
      case 11: LoginProvider.onLoginFailure(callback, error); break;
      case 12: SettingProvider.onSetTeamMessageMuteModeFailure(callback, error); break;
      case 13: TeamProvider.onGetTeamListByIdsFailure(callback, error); break;
      case 14: TeamProvider.onGetTeamInfoFailure(callback, error); break;
      case 15: TeamProvider.onDismissTeamFailure(callback, error); break;
      case 16: TeamProvider.onApplyJoinTeamFailure(callback, error); break;
      case 17: TeamProvider.onLeaveTeamFailure(callback, error); break;
      case 18: TeamProvider.onUpdateTeamInfoFailure(callback, error); break;
      case 19: TeamProvider.onInviteMemberFailure(callback, error); break;
      case 20: TeamProvider.onAcceptInvitationFailure(callback, error); break;
      case 21: V2FriendProvider.onAddFriendFailure(callback, error); break;
      case 22: V2FriendProvider.onDeleteFriendFailure(callback, error); break;
      case 23: V2FriendProvider.onGetApplicationUnreadCountFailure(callback, error); break;
      case 24: V2FriendProvider.onGetAddApplicationListFailure(callback, error); break;
      case 25: V2MessageProvider.onGetMessageFailure(callback, error); break;
      case 26: V2MessageProvider.onRevokeMessageFailure(callback, error); break;
      case 27: V2MessageProvider.onGetMessageListFailure(callback, error); break;
      case 28: V2MessageProvider.onDeleteMessageFailure(callback, error); break;
      // Index 29, the last operation, shares this branch with every unlisted value.
      default: V2MessageProvider.onGetMessageListByRefersFailure(callback, error);
    }
  }
}
