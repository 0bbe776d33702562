/*
 * Wraps the SDK friend service in one singleton so callers can add, delete, check and edit
 * friends, handle add applications and watch friend events. Each operation passes its arguments
 * unchanged to the service held in friendService. Results come back in one of two ways. A
 * FetchCallback has its onSuccess or onError invoked from the SDK's success or failure lambda. A
 * suspend variant parks the coroutine until one of those lambdas resumes it with a ResultInfo. The
 * helpers at the end repeat the same callback handoff as standalone functions.
 */
package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.friend.V2NIMFriend
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendListener
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendService
import com.netease.nimlib.sdk.v2.friend.option.V2NIMFriendAddApplicationQueryOption
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendAddParams
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendDeleteParams
import com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendSetParams
import com.netease.nimlib.sdk.v2.friend.result.V2NIMFriendAddApplicationResult
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.model.ErrorMsg
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object V2FriendProvider {

  /**
   * Read only by the suspend getFriendList, for its success and failure log lines.
   */
  private const val TAG = "FriendProvider"

  /**
   * Looked up once, when the object is first accessed, and shared by every method below; it is the
   * only state the object holds.
   */
  private val friendService: V2NIMFriendService =
      NIMClient.getService(V2NIMFriendService::class.java)

  @JvmStatic
  fun acceptAddApplication(
      application: V2NIMFriendAddApplication?,
      callback: FetchCallback<Void>?
  ) {
    // Shared callback pattern: a null callback drops the outcome silently, and for Void operations
    // onSuccess receives null because Void has no instances.
    friendService.acceptAddApplication(application,
        { callback?.onSuccess(it) },
        { callback?.onError(it.code, it.desc) })
  }

  fun addFriend(
      accountId: String?,
      params: V2NIMFriendAddParams?,
      callback: FetchCallback<Void>?
  ) {
    friendService.addFriend(accountId, params,
        { callback?.onSuccess(it) },
        { callback?.onError(it.code, it.desc) })
  }

  /**
   * The service is expected to keep this listener until removeFriendListener is called with the
   * same instance.
   */
  fun addFriendListener(listener: V2NIMFriendListener) {
    friendService.addFriendListener(listener)
  }

  suspend fun checkFriend(
      accountIds: List<String>?
  ): ResultInfo<MutableMap<String, Boolean>> {
    // suspendCoroutine needs exactly one resume. If the SDK fires neither lambda, the caller stays
    // suspended. A second resume throws IllegalStateException. Cancelling the calling coroutine
    // does not end the wait, because this builder is not cancellable.
    return suspendCoroutine {
      friendService.checkFriend(accountIds, { value ->
        it.resume(ResultInfo<MutableMap<String, Boolean>>(value))
      }, { error ->
        it.resume(ResultInfo<MutableMap<String, Boolean>>(null, false, ErrorMsg(error.code, error.desc)))
      })
    }
  }

  suspend fun getAddApplicationList(
      option: V2NIMFriendAddApplicationQueryOption?
  ): ResultInfo<V2NIMFriendAddApplicationResult> {
    return suspendCoroutine {
      friendService.getAddApplicationList(option, { value ->
        it.resume(ResultInfo<V2NIMFriendAddApplicationResult>(value))
      }, { error ->
        it.resume(ResultInfo<V2NIMFriendAddApplicationResult>(null, false, ErrorMsg(error.code, error.desc)))
      })
    }
  }

  /**
   * Same suspend pattern with no input; the count arrives as Int, or as a null value with an
   * ErrorMsg on failure.
   */
  suspend fun getAddApplicationUnreadCount(): ResultInfo<Int> {
    return suspendCoroutine {
      friendService.getAddApplicationUnreadCount({ value ->
        it.resume(ResultInfo<Int>(value))
      }, { error ->
        it.resume(ResultInfo<Int>(null, false, ErrorMsg(error.code, error.desc)))
      })
    }
  }

  suspend fun getFriendByIds(
      accountIds: List<String>?
  ): ResultInfo<MutableList<V2NIMFriend>> {
    return suspendCoroutine {
      friendService.getFriendByIds(accountIds, { value ->
        it.resume(ResultInfo<MutableList<V2NIMFriend>>(value))
      }, { error ->
        it.resume(ResultInfo<MutableList<V2NIMFriend>>(null, false, ErrorMsg(error.code, error.desc)))
      })
    }
  }

  suspend fun getFriendList(): ResultInfo<MutableList<V2NIMFriend>> {
    return suspendCoroutine {
      // Unlike the other suspend methods, this one logs both outcomes before resuming; a list of 3
      // friends logs "getFriendList success: 3".
      friendService.getFriendList(
        { value ->
          ALog.d(TAG, "getFriendList success: ${value.size}")
          it.resume(ResultInfo<MutableList<V2NIMFriend>>(value))
        }, { error ->
          ALog.e(TAG, "getFriendList failed: ${error.code}, ${error.desc}")
          it.resume(ResultInfo<MutableList<V2NIMFriend>>(null, false, ErrorMsg(error.code, error.desc)))
        })
    }
  }

  /**
   * Overload of the suspend checkFriend, told apart by the callback parameter; Kotlin callers
   * choose the style by passing a callback or calling from a coroutine.
   */
  @JvmStatic
  fun checkFriend(
      accountIds: List<String>?,
      callback: FetchCallback<MutableMap<String, Boolean>>?
  ) {
    friendService.checkFriend(accountIds,
        { callback?.onSuccess(it) },
        { callback?.onError(it.code, it.desc) })
  }

  @JvmStatic
  fun getAddApplicationUnreadCount(callback: FetchCallback<Int>?) {
    friendService.getAddApplicationUnreadCount(
        { callback?.onSuccess(it) },
        { callback?.onError(it.code, it.desc) })
  }

  @JvmStatic
  fun getFriendByIds(
      accountIds: List<String>?,
      callback: FetchCallback<MutableList<V2NIMFriend>>?
  ) {
    friendService.getFriendByIds(accountIds,
        { callback?.onSuccess(it) },
        { callback?.onError(it.code, it.desc) })
  }

  fun getAddApplicationList(
      option: V2NIMFriendAddApplicationQueryOption?,
      callback: FetchCallback<V2NIMFriendAddApplicationResult>?
  ) {
    friendService.getAddApplicationList(option,
        { callback?.onSuccess(it) },
        { callback?.onError(it.code, it.desc) })
  }

  fun getFriendList(callback: FetchCallback<MutableList<V2NIMFriend>>?) {
    friendService.getFriendList(
        { callback?.onSuccess(it) },
        { callback?.onError(it.code, it.desc) })
  }

  /**
   * accountId and params are nullable and forwarded as given, so validation of missing values
   * rests with the SDK.
   */
  @JvmStatic
  fun deleteFriend(
      accountId: String?,
      params: V2NIMFriendDeleteParams?,
      callback: FetchCallback<Void>?
  ) {
    friendService.deleteFriend(accountId, params,
        { callback?.onSuccess(it) },
        { callback?.onError(it.code, it.desc) })
  }

  @JvmStatic
  fun rejectAddApplication(application: V2NIMFriendAddApplication, postscript: String?, callback: FetchCallback<Void>?) {
    friendService.rejectAddApplication(application, postscript,
        { callback?.onSuccess(it) },
        { callback?.onError(it.code, it.desc) })
  }

  /**
   * Removal needs the same listener object that was added; a different instance with equal content
   * is not matched by reference here.
   */
  fun removeFriendListener(listener: V2NIMFriendListener) {
    friendService.removeFriendListener(listener)
  }

  @JvmStatic
  fun setAddApplicationRead(callback: FetchCallback<Void>?) {
    // Takes no input and marks add applications as read. The unread count methods above report the
    // effect only on a later call.
    friendService.setAddApplicationRead(
        { callback?.onSuccess(it) },
        { callback?.onError(it.code, it.desc) })
  }

  @JvmStatic
  fun setFriendInfo(
      accountId: String?,
      params: V2NIMFriendSetParams?,
      callback: FetchCallback<Void>?
  ) {
    friendService.setFriendInfo(accountId, params,
        { callback?.onSuccess(it) },
        { callback?.onError(it.code, it.desc) })
  }

  // The merged success and failure dispatchers of this provider (ProviderSuccessDispatcher and the
  // others) hand each call's result or error to its callback through these.
  @JvmStatic fun onAcceptAddApplicationFailure(callback: FetchCallback<*>?, error: V2NIMError) { callback?.onError(error.code, error.desc) }
  /**
   * The type parameter T ties result to the callback's type, so a mismatched result fails to
   * compile rather than reaching onSuccess.
   */
  @JvmStatic fun <T> onAcceptAddApplicationSuccess(callback: FetchCallback<T>?, result: T) { callback?.onSuccess(result) }
  /**
   * Failure helpers take FetchCallback<*> because onError only takes the code and description, so
   * a callback of any result type is accepted.
   */
  @JvmStatic fun onAddFriendFailure(callback: FetchCallback<*>?, error: V2NIMError) { callback?.onError(error.code, error.desc) }
  @JvmStatic fun <T> onAddFriendSuccess(callback: FetchCallback<T>?, result: T) { callback?.onSuccess(result) }
  @JvmStatic fun onCheckFriendFailure(callback: FetchCallback<*>?, error: V2NIMError) { callback?.onError(error.code, error.desc) }
  @JvmStatic fun <T> onCheckFriendSuccess(callback: FetchCallback<T>?, result: T) { callback?.onSuccess(result) }
  @JvmStatic fun onDeleteFriendFailure(callback: FetchCallback<*>?, error: V2NIMError) { callback?.onError(error.code, error.desc) }
  @JvmStatic fun <T> onDeleteFriendSuccess(callback: FetchCallback<T>?, result: T) { callback?.onSuccess(result) }
  @JvmStatic fun onGetAddApplicationListFailure(callback: FetchCallback<*>?, error: V2NIMError) { callback?.onError(error.code, error.desc) }
  @JvmStatic fun <T> onGetAddApplicationListSuccess(callback: FetchCallback<T>?, result: T) { callback?.onSuccess(result) }
  /**
   * Forwards the error code and description of an unread-count query in the same way as the other
   * failure helpers.
   */
  @JvmStatic fun onGetApplicationUnreadCountFailure(callback: FetchCallback<*>?, error: V2NIMError) { callback?.onError(error.code, error.desc) }
  @JvmStatic fun <T> onGetApplicationUnreadCountSuccess(callback: FetchCallback<T>?, result: T) { callback?.onSuccess(result) }
  @JvmStatic fun onGetFriendByIdsFailure(callback: FetchCallback<*>?, error: V2NIMError) { callback?.onError(error.code, error.desc) }
  @JvmStatic fun <T> onGetFriendByIdsSuccess(callback: FetchCallback<T>?, result: T) { callback?.onSuccess(result) }
  @JvmStatic fun onGetFriendListFailure(callback: FetchCallback<*>?, error: V2NIMError) { callback?.onError(error.code, error.desc) }
  @JvmStatic fun <T> onGetFriendListSuccess(callback: FetchCallback<T>?, result: T) { callback?.onSuccess(result) }
  @JvmStatic fun onRejectAddApplicationFailure(callback: FetchCallback<*>?, error: V2NIMError) { callback?.onError(error.code, error.desc) }
  @JvmStatic fun <T> onRejectAddApplicationSuccess(callback: FetchCallback<T>?, result: T) { callback?.onSuccess(result) }
  @JvmStatic fun onSetApplicationReadFailure(callback: FetchCallback<*>?, error: V2NIMError) { callback?.onError(error.code, error.desc) }
  @JvmStatic fun <T> onSetApplicationReadSuccess(callback: FetchCallback<T>?, result: T) { callback?.onSuccess(result) }
  @JvmStatic fun onSetFriendInfoFailure(callback: FetchCallback<*>?, error: V2NIMError) { callback?.onError(error.code, error.desc) }
  /**
   * Last helper pair; like the others it does nothing when callback is null.
   */
  @JvmStatic fun <T> onSetFriendInfoSuccess(callback: FetchCallback<T>?, result: T) { callback?.onSuccess(result) }
}
