/*
 * Delivers an SDK success result to one of thirty static provider handlers picked by a fixed
 * index, first casting the untyped result to the type that handler takes. The callback stored at
 * construction travels with it. Index N matches the operation at index N in
 * ProviderMappedFailureDispatcher, so both outcomes of one call reach the same provider.
 */
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMLocalConversationResult;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.List;
import java.util.Map;

/** Forwards a success result to the provider handler selected by {@code index}. */
public final class ProviderMappedSuccessDispatcher implements V2NIMSuccessCallback {
  /**
   * Forwarded as is to the chosen handler.
   */
  public final FetchCallback callback;
  /**
   * Selects the branch; 0 to 28 are explicit, all else defaults.
   */
  public final int index;

  public ProviderMappedSuccessDispatcher(int index, FetchCallback callback) {
    this.index = index;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object result) {
    // The casts are checked only at run time: a result of the wrong class throws
    // ClassCastException before any handler runs, while null passes every cast.
    switch (index) {
      // Void has no instances, so this and each other Void cast succeeds only when the SDK passes
      // null.
      case 0: AIServiceProvider.onProxyAIModelCallSuccess(callback, (Void) result); break;
      case 1: ConversationProvider.onCreateConversationSuccess(callback, (V2NIMConversation) result); break;
      // The raw List cast checks the container alone; element types are not checked here.
      case 2: ConversationProvider.onClearUnreadCountByIdsSuccess(callback, (List) result); break;
      case 3: ConversationProvider.onStickTopConversationSuccess(callback, (Void) result); break;
      case 4: ConversationProvider.onUpdateLocalExtensionSuccess(callback, (Void) result); break;
      // A null result stays null after the Integer cast; this line does not unbox it.
      case 5: ConversationProvider.onGetUnreadCountByFilterSuccess(callback, (Integer) result); break;
      case 6: LocalConversationProvider.onGetConversationListSuccess(callback, (V2NIMLocalConversationResult) result); break;
      case 7: LocalConversationProvider.onUpdateConversationSuccess(callback, (Void) result); break;
      case 8: LocalConversationProvider.onCreateConversationSuccess(callback, (V2NIMLocalConversation) result); break;
      case 9: LocalConversationProvider.onStickTopConversationSuccess(callback, (Void) result); break;
      case 10: LocalConversationProvider.onGetConversationListByIdsSuccess(callback, (List) result); break;
      case 11: LoginProvider.onLogoutSuccess(callback, (Void) result); break;
      case 12: StorageProvider.onShortUrlToLongSuccess(callback, (String) result); break;
      case 13: TeamProvider.onGetJoinedTeamListSuccess(callback, (List) result); break;
      case 14: TeamProvider.onRejectInvitationSuccess(callback, (Void) result); break;
      case 15: TeamProvider.onKickMemberSuccess(callback, (Void) result); break;
      case 16: TeamProvider.onUpdateMemberRoleSuccess(callback, (Void) result); break;
      case 17: TeamProvider.onQueryTeamInfoSuccess(callback, (V2NIMTeam) result); break;
      case 18: TeamProvider.onTransferTeamOwnerSuccess(callback, (Void) result); break;
      case 19: TeamProvider.onSetMemberChatBannedSuccess(callback, (Void) result); break;
      case 20: TeamProvider.onGetTeamMemberListByIdsSuccess(callback, (List) result); break;
      case 21: V2FriendProvider.onAcceptAddApplicationSuccess(callback, (Void) result); break;
      case 22: V2FriendProvider.onGetFriendListSuccess(callback, (List) result); break;
      // Raw Map cast, so key and value types are unchecked at this point.
      case 23: V2FriendProvider.onCheckFriendSuccess(callback, (Map) result); break;
      case 24: V2MessageProvider.onDeleteMessagesSuccess(callback, (Void) result); break;
      case 25: V2MessageProvider.onClearHistoryMessageSuccess(callback, (Void) result); break;
      case 26: V2MessageProvider.onGetPinnedMessageListSuccess(callback, (List) result); break;
      case 27: V2MessageProvider.onPinMessageSuccess(callback, (Void) result); break;
      case 28: V2MessageProvider.onUnpinMessageSuccess(callback, (Void) result); break;
      // Covers 29 and any unlisted index, so the result must be null to pass the Void cast.
      default: V2MessageProvider.onUpdatePinMessageSuccess(callback, (Void) result);
    }
  }
}
