/*
 * Parcelable check-up entry pairing a name with an optional number.
 */
package com.zaldebex.health.modules.remainder.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CheckUpItem(
    val name: String,
    val number: Int?
) : Parcelable
