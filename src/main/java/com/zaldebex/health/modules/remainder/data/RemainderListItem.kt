package com.zaldebex.health.modules.remainder.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One row of the check-up list. checkDate, weekRange, count and status are var so status logic can
 * adjust a row after it is built.
 */
@Parcelize
class RemainderListItem(
    val title: String,
    val itemList: String,
    var checkDate: String,
    var weekRange: String,
    var count: Int?,
    val checkName: String,
    var status: String,
    val startDate: String,
    val extra: String,
    val endDate: String
) : Parcelable
