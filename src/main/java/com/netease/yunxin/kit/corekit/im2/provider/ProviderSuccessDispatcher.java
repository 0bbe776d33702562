/*
 * Turns an SDK success callback into a call on one of thirty static provider handlers, chosen by
 * an index fixed at construction and given the FetchCallback stored beside it. Before the call the
 * untyped result is cast to what that handler accepts. Index N here is the same operation as index
 * N in ProviderFailureDispatcher; for example 11 is login in both, with a Void result on success.
 */
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.friend.result.V2NIMFriendAddApplicationResult;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.List;

/** Forwards a success result to the provider handler selected by {@code index}. */
public final class ProviderSuccessDispatcher implements V2NIMSuccessCallback {
  /**
   * Reaches the handler unchanged; this class applies no null check.
   */
  public final FetchCallback callback;
  /**
   * 0 to 28 choose named branches; 29 and any other int fall to the default.
   */
  public final int index;

  public ProviderSuccessDispatcher(int index, FetchCallback callback) {
    this.index = index;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object result) {
    // The result is typed Object, so each branch narrows it by cast; a mismatched class throws
    // ClassCastException before the handler runs, while null passes.
    switch (index) {
      case 0: AIServiceProvider.onGetAIUserListSuccess(callback, (List) result); break;
      // Each Void cast, here and below, succeeds only when the result is null, since Void has no
      // instances.
      case 1: ConversationProvider.onDeleteConversationSuccess(callback, (Void) result); break;
      case 2: ConversationProvider.onUpdateConversationSuccess(callback, (Void) result); break;
      case 3: ConversationProvider.onDeleteConversationListSuccess(callback, (List) result); break;
      case 4: ConversationProvider.onGetConversationListByIdsSuccess(callback, (List) result); break;
      // Unread counts arrive as Integer; null would pass this cast unchanged.
      case 5: ConversationProvider.onGetUnreadCountByIdsSuccess(callback, (Integer) result); break;
      case 6: ConversationProvider.onGetConversationSuccess(callback, (V2NIMConversation) result); break;
      case 7: LocalConversationProvider.onDeleteConversationListSuccess(callback, (List) result); break;
      case 8: LocalConversationProvider.onGetConversationSuccess(callback, (V2NIMLocalConversation) result); break;
      case 9: LocalConversationProvider.onGetUnreadCountByIdsSuccess(callback, (Integer) result); break;
      case 10: LocalConversationProvider.onDeleteConversationSuccess(callback, (Void) result); break;
      case 11: LoginProvider.onLoginSuccess(callback, (Void) result); break;
      case 12: SettingProvider.onSetTeamMessageMuteModeSuccess(callback, (Void) result); break;
      case 13: TeamProvider.onGetTeamListByIdsSuccess(callback, (List) result); break;
      case 14: TeamProvider.onGetTeamInfoSuccess(callback, (V2NIMTeam) result); break;
      case 15: TeamProvider.onDismissTeamSuccess(callback, (Void) result); break;
      // Applying to join, accepting an invitation in case 20 and getTeamInfo in case 14 all yield
      // a V2NIMTeam.
      case 16: TeamProvider.onApplyJoinTeamSuccess(callback, (V2NIMTeam) result); break;
      case 17: TeamProvider.onLeaveTeamSuccess(callback, (Void) result); break;
      case 18: TeamProvider.onUpdateTeamInfoSuccess(callback, (Void) result); break;
      case 19: TeamProvider.onInviteMemberSuccess(callback, (Void) result); break;
      case 20: TeamProvider.onAcceptInvitationSuccess(callback, (V2NIMTeam) result); break;
      case 21: V2FriendProvider.onAddFriendSuccess(callback, (Void) result); break;
      case 22: V2FriendProvider.onDeleteFriendSuccess(callback, (Void) result); break;
      case 23: V2FriendProvider.onGetApplicationUnreadCountSuccess(callback, (Integer) result); break;
      // Friend application lists come wrapped in V2NIMFriendAddApplicationResult, not a raw List.
      case 24: V2FriendProvider.onGetAddApplicationListSuccess(callback, (V2NIMFriendAddApplicationResult) result); break;
      case 25: V2MessageProvider.onGetMessageSuccess(callback, (V2NIMMessage) result); break;
      case 26: V2MessageProvider.onRevokeMessageSuccess(callback, (Void) result); break;
      case 27: V2MessageProvider.onGetMessageListSuccess(callback, (List) result); break;
      case 28: V2MessageProvider.onDeleteMessageSuccess(callback, (Void) result); break;
      // Handles 29 and all out-of-range indices; the raw List cast leaves element types unchecked.
      default: V2MessageProvider.onGetMessageListByRefersSuccess(callback, (List) result);
    }
  }
}
