package com.zaldebex.health.modules.jaundice.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 上传黄疸检测数据请求参数
 */
@Parcelize
class JaundiceParams(
    var avgVal: Float? = null,
    var babyId: String? = null,
    var chestVal: Float? = null,
    var convertVal: Int? = null,
    var equipmentNo: String? = null,
    var faceVal: Float? = null,
    var foreheadVal: Float? = null,
    var hospitalId: String? = null,
    var orderNo: String? = null
) : Parcelable
