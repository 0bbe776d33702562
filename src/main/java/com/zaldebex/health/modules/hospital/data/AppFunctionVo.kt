/*
 * Parcelable holder for one app function entry, shown as an icon by HospitaIconAdapter.
 */
package com.zaldebex.health.modules.hospital.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AppFunctionVo(var functionName: String?, var id: String?, var imgUrl: String?, var isShow: Int?, var linkRoute: String?, var sortId: Int?) :
    Parcelable
