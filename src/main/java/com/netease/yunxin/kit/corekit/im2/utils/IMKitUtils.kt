/*
 * Static helpers for process detection and for marking teams as groups.
 */
package com.netease.yunxin.kit.corekit.im2.utils

import android.content.Context
import com.netease.nimlib.sdk.util.NIMUtil
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam

object IMKitUtils {

    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        return NIMUtil.isMainProcess(context)
    }

    @JvmStatic
    fun isTeamGroup(teamInfo: V2NIMTeam): Boolean {
        // True if the server extension contains the marker text or the type is
        // V2NIM_TEAM_TYPE_INVALID; a null extension falls through to the type check.
        return teamInfo.serverExtension?.contains("im_ui_kit_group") == true ||
            teamInfo.teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_INVALID
    }
}
