package com.zaldebex.health.modules.jaundice.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 上传黄疸检测数据请求参数
 */
@Parcelize
class JaundiceParams(
    var avgVal: Float?,
    var babyId: String?,
    var chestVal: Float?,
    var convertVal: Int?,
    var equipmentNo: String?,
    var faceVal: Float?,
    var foreheadVal: Float?,
    var hospitalId: String?,
    var orderNo: String?
) : Parcelable
