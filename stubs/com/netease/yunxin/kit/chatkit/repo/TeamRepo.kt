// Plain stand-in of the IM UI kit's team store (com.netease.yunxin.kit.chatkit.repo.TeamRepo); the kit and the IM
// server are not here, so the team list answers with an error.
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam
import com.netease.yunxin.kit.corekit.im2.IMKitClient
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback

object TeamRepo {
    @JvmStatic
    fun getTeamList(callback: FetchCallback<List<V2NIMTeam>?>) {
        callback.onError(IMKitClient.ERROR_NO_SERVICE, "the IM team service is not here")
    }
}
