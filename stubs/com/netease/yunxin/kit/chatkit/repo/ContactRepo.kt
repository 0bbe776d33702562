// Plain stand-in of the IM UI kit's contact store (com.netease.yunxin.kit.chatkit.repo.ContactRepo); the kit and the
// IM server are not here, so the contact list answers with an error.
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.corekit.im2.IMKitClient
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend

object ContactRepo {
    @JvmStatic
    fun getContactList(withBlacklist: Boolean, callback: FetchCallback<List<UserWithFriend>?>) {
        callback.onError(IMKitClient.ERROR_NO_SERVICE, "the IM contact service is not here")
    }
}
