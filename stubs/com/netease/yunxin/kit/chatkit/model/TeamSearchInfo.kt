// Plain stand-in of the IM UI kit's team search result (com.netease.yunxin.kit.chatkit.model.TeamSearchInfo); the kit is not served.
// Holds what it is given and where the search hit it.
package com.netease.yunxin.kit.chatkit.model

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam
import com.netease.yunxin.kit.chatkit.utils.SearchEngine

class TeamSearchInfo(val team: V2NIMTeam) {
    var hitInfo: SearchEngine.Hit? = null
    var hitType: HitType? = null
}
