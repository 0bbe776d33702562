/*
 * Runs local text searches over contacts, teams and conversations, tagging each match with the hit
 * data from a shared SearchEngine and the kind of field that matched. searchFriend and searchTeam
 * fetch their own source lists through callback-based repos, wrapped as suspend functions, on the
 * IO dispatcher. The ByName variants filter a list the caller passes in, on the Default
 * dispatcher. Every search builds its result off the main thread and then hands it to
 * callback.onSuccess on the Main dispatcher. No path here calls onError, because fetch failures
 * are turned into empty lists.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMBaseConversation
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.chatkit.model.ConversationSearchInfo
import com.netease.yunxin.kit.chatkit.model.FriendSearchInfo
import com.netease.yunxin.kit.chatkit.model.HitType
import com.netease.yunxin.kit.chatkit.model.TeamSearchInfo
import com.netease.yunxin.kit.chatkit.model.TeamSearchResult
import com.netease.yunxin.kit.chatkit.utils.SearchEngine
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend
import com.netease.yunxin.kit.corekit.im2.utils.IMKitUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object SearchRepo {
  private const val TAG = "SearchRepo"
  private const val LIB_TAG = "SearchKit"

  /**
   * A single SearchEngine instance is shared by every search method in this object, and each
   * method calls searchText on it once per candidate field.
   */
  private val searchEngine = SearchEngine()

  /**
   * Suspends until ContactRepo answers. An error or a null list resumes with an empty list, so
   * searchFriend reports zero matches instead of failing.
   */
  private suspend fun getSearchContactList(): List<UserWithFriend> = suspendCoroutine { continuation ->
    ContactRepo.getContactList(
      false,
      object : FetchCallback<List<UserWithFriend>?> {
        override fun onError(errorCode: Int, errorMsg: String?) {
          continuation.resume(emptyList())
        }

        override fun onSuccess(friendList: List<UserWithFriend>?) {
          continuation.resume(friendList ?: emptyList())
        }
      }
    )
  }

  /**
   * Works like getSearchContactList, but for teams. A TeamRepo error or a null list becomes an
   * empty list, so searchTeam returns a TeamSearchResult with both lists empty.
   */
  private suspend fun getTeamList(): List<V2NIMTeam> = suspendCoroutine { continuation ->
    TeamRepo.getTeamList(object : FetchCallback<List<V2NIMTeam>?> {
      override fun onError(errorCode: Int, errorMsg: String?) {
        continuation.resume(emptyList())
      }

      override fun onSuccess(teamList: List<V2NIMTeam>?) {
        continuation.resume(teamList ?: emptyList())
      }
    })
  }

  @JvmStatic
  fun searchConversationByName(
    text: String,
    conversationList: List<V2NIMBaseConversation>,
    callback: FetchCallback<List<ConversationSearchInfo>>?
  ) {
    ALog.d(LIB_TAG, TAG, "searchConversation:$text")
    // Each call launches in a new scope that no caller lifecycle owns, so a search keeps running
    // after the caller is gone.
    CoroutineScope(Dispatchers.Default).launch {
      val result = mutableListOf<ConversationSearchInfo>()
      conversationList.forEach {
        // Conversations without a name are skipped and can never match.
        if (it.name == null) {
          return@forEach
        }
        val searchInfo = searchEngine.searchText(it.name, text)
        // searchText returns null when there is no hit. A non-null result is stored on the item as
        // its hitInfo.
        searchInfo?.let { _ ->
          val item = ConversationSearchInfo(it)
          item.hitInfo = searchInfo
          item.hitType = HitType.ConversationName
          result.add(item)
        }
      }

      ALog.d(LIB_TAG, TAG, "searchConversation,result:${result.size}")
      // The result is switched to the main thread before delivery. If the callback is null, the
      // search still runs and its result is dropped.
      CoroutineScope(Dispatchers.Main).launch {
        callback?.onSuccess(result)
      }
    }
  }

  @JvmStatic
  fun searchFriend(text: String, callback: FetchCallback<List<FriendSearchInfo>>) {
    ALog.d(LIB_TAG, TAG, "searchFriend:$text")
    // Runs on IO because getSearchContactList waits on the contact repo before any matching
    // starts.
    CoroutineScope(Dispatchers.IO).launch {
      val friendList = getSearchContactList()
      val result = mutableListOf<FriendSearchInfo>()

      // Checks alias, then user name, then account, and return@forEach stops at the first field
      // that matches, so each friend is added at most once. For example, a friend whose alias and
      // account both contain the text is added once, with HitType.Alias.
      friendList.forEach {
        // search alias
        if (it.alias != null) {
          val searchInfo = searchEngine.searchText(it.alias!!, text)
          searchInfo?.let { _ ->
            val item = FriendSearchInfo(it)
            item.hitInfo = searchInfo
            item.hitType = HitType.Alias
            result.add(item)
            return@forEach
          }
        }
        // search username
        if (it.userInfo?.name != null) {
          val searchInfo = searchEngine.searchText(it.userInfo?.name!!, text)
          searchInfo?.let { _ ->
            val item = FriendSearchInfo(it)
            item.hitInfo = searchInfo
            item.hitType = HitType.UserName
            result.add(item)
            return@forEach
          }
        }
        // search account
        val searchInfo = searchEngine.searchText(it.account, text)
        searchInfo?.let { _ ->
          val item = FriendSearchInfo(it)
          item.hitInfo = searchInfo
          item.hitType = HitType.Account
          result.add(item)
          return@forEach
        }
      }
      ALog.d(LIB_TAG, TAG, "searchFriend,result:${result.size}")
      CoroutineScope(Dispatchers.Main).launch {
        callback.onSuccess(result)
      }
    }
  }

  @JvmStatic
  fun searchFriendByName(
    text: String,
    friendList: List<UserWithFriend>,
    callback: FetchCallback<List<FriendSearchInfo>>
  ) {
    ALog.d(LIB_TAG, TAG, "searchFriend:$text")
    CoroutineScope(Dispatchers.Default).launch {
      val result = mutableListOf<FriendSearchInfo>()
      friendList.forEach {
        // Matches only on name and tags every hit as UserName, with no alias or account fallback.
        val searchInfo = searchEngine.searchText(it.name, text)
        searchInfo?.let { _ ->
          val item = FriendSearchInfo(it)
          item.hitInfo = searchInfo
          item.hitType = HitType.UserName
          result.add(item)
        }
      }
      ALog.d(LIB_TAG, TAG, "searchFriend,result:${result.size}")
      CoroutineScope(Dispatchers.Main).launch {
        callback.onSuccess(result)
      }
    }
  }

  @JvmStatic
  fun searchTeam(text: String, callback: FetchCallback<TeamSearchResult>) {
    ALog.d(LIB_TAG, TAG, "searchTeam:$text")
    CoroutineScope(Dispatchers.IO).launch {
      val list = getTeamList()
      val teamList = mutableListOf<TeamSearchInfo>()
      val groupList = mutableListOf<TeamSearchInfo>()
      // Each matching team goes to groupList when IMKitUtils.isTeamGroup is true and to teamList
      // otherwise, so no team lands in both lists.
      list.forEach {
        val teamName = it.name
        val searchInfo = searchEngine.searchText(teamName, text)
        searchInfo?.let { _ ->
          val item = TeamSearchInfo(it)
          item.hitInfo = searchInfo
          item.hitType = HitType.TeamName
          if (IMKitUtils.isTeamGroup(it)) {
            groupList.add(item)
          } else {
            teamList.add(item)
          }
        }
      }
      val result = TeamSearchResult(teamList, groupList)
      ALog.d(
        LIB_TAG,
        TAG,
        "searchTeam,result:${result.teamList.size},${result.groupList.size}"
      )
      CoroutineScope(Dispatchers.Main).launch {
        callback.onSuccess(result)
      }
    }
  }

  @JvmStatic
  fun searchTeamByName(
    text: String,
    myTeamList: List<V2NIMTeam>,
    callback: FetchCallback<List<TeamSearchInfo>>?
  ) {
    ALog.d(LIB_TAG, TAG, "searchTeam:$text")
    CoroutineScope(Dispatchers.Default).launch {
      val result = mutableListOf<TeamSearchInfo>()
      // Unlike searchTeam, matches are not split by isTeamGroup; every hit goes into one list in
      // input order.
      myTeamList.forEach {
        val teamName = it.name
        val searchInfo = searchEngine.searchText(teamName, text)
        searchInfo?.let { _ ->
          val item = TeamSearchInfo(it)
          item.hitInfo = searchInfo
          item.hitType = HitType.TeamName
          result.add(item)
        }
      }
      ALog.d(LIB_TAG, TAG, "searchTeam,result:${result.size}")
      // If the callback is null, the result is computed and then discarded.
      CoroutineScope(Dispatchers.Main).launch {
        callback?.onSuccess(result)
      }
    }
  }
}
