/*
 * Parcelable detail payload: an optional list-row header plus its optional check-up entries.
 */
package com.zaldebex.health.modules.remainder.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class RemainderDetailListItem(
    val header: RemainderListItem?,
    val checkUpItems: List<CheckUpItem>?,
) : Parcelable
