/*
 * Exposes AI user listing, AI event listener registration, and starting and stopping proxied AI
 * model calls as static entry points, each forwarding its arguments unchanged to
 * AIServiceProvider.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.v2.ai.V2NIMAIListener
import com.netease.nimlib.sdk.v2.ai.model.V2NIMAIUser
import com.netease.nimlib.sdk.v2.ai.params.V2NIMAIModelStreamCallStopParams
import com.netease.nimlib.sdk.v2.ai.params.V2NIMProxyAIModelCallParams
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.im2.provider.AIServiceProvider

object AIRepo {

  /** get AI user list */
  @JvmStatic
  fun getAIUserList(callback: FetchCallback<List<V2NIMAIUser>>) {
    // Nothing is returned, so the list or any failure reaches the caller only through the
    // callback.
    AIServiceProvider.getAIUserList(callback)
  }

  @JvmStatic
  fun addAIListener(listener: V2NIMAIListener) {
    AIServiceProvider.addAIListener(listener)
  }

  @JvmStatic
  fun removeAIListener(listener: V2NIMAIListener) {
    AIServiceProvider.removeAIListener(listener)
  }

  @JvmStatic
  fun proxyAIModelCall(params: V2NIMProxyAIModelCallParams, callback: FetchCallback<Void>) {
    // The callback is typed Void, so it reports only completion or failure and carries no model
    // output.
    AIServiceProvider.proxyAIModelCall(params, callback)
  }

  @JvmStatic
  fun stopProxyAIModelCall(params: V2NIMAIModelStreamCallStopParams, callback: FetchCallback<Void>) {
    // The provider method has a different name, stopAIModelStreamCall, and takes stream-call stop
    // params.
    AIServiceProvider.stopAIModelStreamCall(params, callback)
  }
}
