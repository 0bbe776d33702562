/*
 * Parcelable reminder; a status of 1 stops the detail screen from opening.
 */
package com.zaldebex.health.modules.hospital.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CheckReminderInfo(var status: Int?) : Parcelable
