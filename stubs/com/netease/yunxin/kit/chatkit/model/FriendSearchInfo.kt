// Plain stand-in of the IM UI kit's friend search result (com.netease.yunxin.kit.chatkit.model.FriendSearchInfo); the kit is not served.
// Holds what it is given and where the search hit it.
package com.netease.yunxin.kit.chatkit.model

import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend
import com.netease.yunxin.kit.chatkit.utils.SearchEngine

class FriendSearchInfo(val friend: UserWithFriend) {
    var hitInfo: SearchEngine.Hit? = null
    var hitType: HitType? = null
}
