/*
 * Casts the SDK's untyped success result to the type a provider handler expects and calls that
 * handler with it and the stored FetchCallback, choosing among thirty static handlers by a fixed
 * index. Index N names the same operation as index N in ProviderResultFailureDispatcher, so
 * building both with one index sends success and failure of a call to the same provider. Result
 * types range from Void and Integer through raw List and Map to SDK result objects such as
 * V2NIMConversationResult.
 */
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationResult;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMLocalConversationResult;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.team.result.V2NIMCreateTeamResult;
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamMemberListResult;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.List;
import java.util.Map;

/** Forwards a success result to the provider handler selected by {@code index}. */
public final class ProviderResultSuccessDispatcher implements V2NIMSuccessCallback {
  /**
   * Passed untouched to the handler; never read otherwise.
   */
  public final FetchCallback callback;
  /**
   * Selects the case; anything outside 0 to 28 takes the default.
   */
  public final int index;

  public ProviderResultSuccessDispatcher(int index, FetchCallback callback) {
    this.index = index;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object result) {
    // Casts run before the handler call, so a result of the wrong class throws ClassCastException
    // and no handler runs; null survives every cast.
    switch (index) {
      // Void cannot be instantiated, so this cast only succeeds for null.
      case 0: AIServiceProvider.onStopAIModelStreamCallSuccess(callback, (Void) result); break;
      case 1: ConversationProvider.onClearTotalUnreadCountSuccess(callback, (Void) result); break;
      case 2: ConversationProvider.onClearUnreadCountByTypesSuccess(callback, (Void) result); break;
      case 3: ConversationProvider.onClearUnreadCountByGroupIdSuccess(callback, (Void) result); break;
      // Cases 4 and 5 share V2NIMConversationResult, while case 9 takes the local
      // V2NIMLocalConversationResult.
      case 4: ConversationProvider.onGetConversationListSuccess(callback, (V2NIMConversationResult) result); break;
      case 5: ConversationProvider.onGetConversationListByOptionSuccess(callback, (V2NIMConversationResult) result); break;
      case 6: LocalConversationProvider.onGetUnreadCountByFilterSuccess(callback, (Integer) result); break;
      case 7: LocalConversationProvider.onClearUnreadCountByIdsSuccess(callback, (List) result); break;
      case 8: LocalConversationProvider.onClearTotalUnreadCountSuccess(callback, (Void) result); break;
      case 9: LocalConversationProvider.onGetConversationListByOptionSuccess(callback, (V2NIMLocalConversationResult) result); break;
      case 10: LocalConversationProvider.onClearUnreadCountByTypesSuccess(callback, (Void) result); break;
      case 11: SettingProvider.onSetP2PMessageMuteModeSuccess(callback, (Void) result); break;
      // Raw List: only the container type is checked, not its elements.
      case 12: TeamProvider.onGetJoinedTeamMembersSuccess(callback, (List) result); break;
      case 13: TeamProvider.onCreateTeamSuccess(callback, (V2NIMCreateTeamResult) result); break;
      case 14: TeamProvider.onAcceptJoinApplicationSuccess(callback, (Void) result); break;
      case 15: TeamProvider.onRejectJoinApplicationSuccess(callback, (Void) result); break;
      case 16: TeamProvider.onGetTeamMemberListSuccess(callback, (V2NIMTeamMemberListResult) result); break;
      case 17: TeamProvider.onSearchTeamsSuccess(callback, (List) result); break;
      case 18: TeamProvider.onSetTeamChatBannedSuccess(callback, (Void) result); break;
      case 19: TeamProvider.onUpdateSelfTeamMemberInfoSuccess(callback, (Void) result); break;
      case 20: V2FriendProvider.onRejectAddApplicationSuccess(callback, (Void) result); break;
      case 21: V2FriendProvider.onGetFriendByIdsSuccess(callback, (List) result); break;
      case 22: V2FriendProvider.onSetFriendInfoSuccess(callback, (Void) result); break;
      case 23: V2FriendProvider.onSetApplicationReadSuccess(callback, (Void) result); break;
      case 24: V2MessageProvider.onVoiceToTextSuccess(callback, (String) result); break;
      case 25: V2MessageProvider.onSearchCloudMessagesSuccess(callback, (List) result); break;
      case 26: V2MessageProvider.onAddQuickCommentSuccess(callback, (Void) result); break;
      case 27: V2MessageProvider.onRemoveQuickCommentSuccess(callback, (Void) result); break;
      // Raw Map cast; keys and values stay unchecked here.
      case 28: V2MessageProvider.onGetQuickCommentListSuccess(callback, (Map) result); break;
      // Index 29 and every other unlisted value end here, so a stray index needs a V2NIMMessage or
      // null result.
      default: V2MessageProvider.onInsertMessageToLocalSuccess(callback, (V2NIMMessage) result);
    }
  }
}
