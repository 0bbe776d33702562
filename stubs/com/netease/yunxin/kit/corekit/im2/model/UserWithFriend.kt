// Plain stand-in of the IM UI kit's user-and-friend model (com.netease.yunxin.kit.corekit.im2.model.UserWithFriend);
// the kit is not served. Holds an account, the alias given to it as a friend and its user info; its name is the
// first of these that is set.
package com.netease.yunxin.kit.corekit.im2.model

import com.netease.nimlib.sdk.v2.user.V2NIMUser

class UserWithFriend(val account: String, var alias: String? = null, var userInfo: V2NIMUser? = null) {
    val name: String
        get() = alias ?: userInfo?.name ?: account
}
