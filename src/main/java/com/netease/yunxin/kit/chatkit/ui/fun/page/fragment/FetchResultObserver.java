/*
 * Routes each LiveData emission to a static handler on one of seventeen owner classes, chosen by
 * the integer type fixed at construction. The observer keeps only the code and the owner object.
 * onChanged reads both, casts the owner to the class for that code, and casts the emitted value to
 * that handler's parameter type. Each code must therefore be paired with an owner of the matching
 * class and a LiveData that emits the matching value type.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import androidx.lifecycle.Observer;

import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatP2PFragment;
import com.netease.yunxin.kit.chatkit.ui.page.ChatSearchBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.page.CollectionBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatReaderBaseFragment;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.contactkit.ui.ai.BaseAIUserListActivity;
import com.netease.yunxin.kit.contactkit.ui.blacklist.BaseBlackListActivity;
import com.netease.yunxin.kit.contactkit.ui.search.page.BaseSearchActivity;
import com.netease.yunxin.kit.contactkit.ui.selector.BaseContactSelectorActivity;
import com.netease.yunxin.kit.contactkit.ui.selector.ai.BaseAIContactSelectorActivity;
import com.netease.yunxin.kit.contactkit.ui.selector.ai.BaseAIFriendSelectorFragment;
import com.netease.yunxin.kit.contactkit.ui.selector.ai.BaseAISelectorFragment;
import com.netease.yunxin.kit.contactkit.ui.selector.forward.BaseConversationSelectorFragment;
import com.netease.yunxin.kit.contactkit.ui.selector.forward.BaseFriendSelectorFragment;
import com.netease.yunxin.kit.contactkit.ui.selector.forward.BaseTeamSelectorFragment;
import com.netease.yunxin.kit.contactkit.ui.userinfo.BaseUserInfoActivity;

/** Shared observer that forwards a LiveData change to the owner selected by {@code type}. */
public final class FetchResultObserver implements Observer {
  /**
   * Selects the handler. Codes 0 through 15 each name one branch, and any other value, negative or
   * above 15, falls to the user-info handler in the default branch.
   */
  public final int type;
  /**
   * Owner passed as the first argument to the chosen handler. It is held as Object so one observer
   * class can serve activities and fragments alike, which means a mismatched owner only shows up
   * as a ClassCastException once a value arrives.
   */
  public final Object target;

  public FetchResultObserver(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  /**
   * Runs once per emission. Because Observer is used as a raw type, the value arrives as Object
   * and is cast in each branch, so nothing checks it before the switch.
   */
  @Override
  public final void onChanged(Object obj) {
    int type = this.type;
    Object target = this.target;
    switch (type) {
      case 0:
        FunChatP2PFragment.handleFetchResult((FunChatP2PFragment) target, (FetchResult) obj);
        return;
      case 1:
        FunChatTeamFragment.handleFetchResult((FunChatTeamFragment) target, (FetchResult) obj);
        return;
      case 2:
        // Codes 2, 10 and 14 expect a Boolean stream rather than FetchResult and go to a
        // handleStateChange method. Pairing any of them with a FetchResult LiveData throws
        // ClassCastException on this cast.
        ChatP2PFragment.handleStateChange((ChatP2PFragment) target, (Boolean) obj);
        return;
      case 3:
        ChatSearchBaseActivity.handleFetchResult((ChatSearchBaseActivity) target, (FetchResult) obj);
        return;
      case 4:
        CollectionBaseActivity.handleFetchResult((CollectionBaseActivity) target, (FetchResult) obj);
        return;
      case 5:
        ChatReaderBaseFragment.handleFetchResult((ChatReaderBaseFragment) target, (FetchResult) obj);
        return;
      case 6:
        BaseAIUserListActivity.handleFetchResult((BaseAIUserListActivity) target, (FetchResult) obj);
        return;
      case 7:
        BaseBlackListActivity.handleFetchResult((BaseBlackListActivity) target, (FetchResult) obj);
        return;
      case 8:
        BaseSearchActivity.handleFetchResult((BaseSearchActivity) target, (FetchResult) obj);
        return;
      case 9:
        BaseContactSelectorActivity.handleFetchResult((BaseContactSelectorActivity) target, (FetchResult) obj);
        return;
      case 10:
        BaseAIContactSelectorActivity.handleStateChange((BaseAIContactSelectorActivity) target, (Boolean) obj);
        return;
      case 11:
        BaseAIFriendSelectorFragment.handleFetchResult((BaseAIFriendSelectorFragment) target, (FetchResult) obj);
        return;
      case 12:
        BaseAISelectorFragment.handleFetchResult((BaseAISelectorFragment) target, (FetchResult) obj);
        return;
      case 13:
        BaseConversationSelectorFragment.handleFetchResult((BaseConversationSelectorFragment) target, (FetchResult) obj);
        return;
      case 14:
        BaseFriendSelectorFragment.handleStateChange((BaseFriendSelectorFragment) target, (Boolean) obj);
        return;
      case 15:
        BaseTeamSelectorFragment.handleFetchResult((BaseTeamSelectorFragment) target, (FetchResult) obj);
        return;
      // Catch-all: type 16 and type -1 both land here, so an unexpected code still casts the owner
      // to BaseUserInfoActivity and throws if it is anything else.
      default:
        BaseUserInfoActivity.handleFetchResult((BaseUserInfoActivity) target, (FetchResult) obj);
        return;
    }
  }
}
