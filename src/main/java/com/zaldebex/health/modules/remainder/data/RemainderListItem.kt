package com.zaldebex.health.modules.remainder.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One row of the check-up list. The row binding reads label, value, the three subtitle parts and
 * status as fields. subTitleMiddle (check date), subTitleEnd (week range), status (0 not done,
 * 1 done, 2 past) and subTitleStart (status text) are var so status logic can adjust a row after
 * it is built.
 */
@Parcelize
class RemainderListItem(
    @JvmField val label: String,
    @JvmField val value: String,
    @JvmField var subTitleMiddle: String,
    @JvmField var subTitleEnd: String,
    @JvmField var status: Int?,
    val checkName: String,
    @JvmField var subTitleStart: String,
    val startDate: String,
    val extra: String,
    val endDate: String
) : Parcelable
