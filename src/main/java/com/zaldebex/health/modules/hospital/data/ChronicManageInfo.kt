/*
 * Parcelable holder of a status, a survey URL, and im key, token, account and team id values.
 */
package com.zaldebex.health.modules.hospital.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ChronicManageInfo(var status: Int?, var surveyUrl: String?, var imAppKey: String?,
                        var imToken: String?, var imAccount: String?, var imTeamId: Long?)  :
    Parcelable
