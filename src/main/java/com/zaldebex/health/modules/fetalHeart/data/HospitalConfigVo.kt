package com.zaldebex.health.modules.fetalHeart.data

/**
 * The hospital's monitoring settings: equipmentVerifySwitch 1 = only the order's device may be
 * used, 0 = any doppler; hospitalReportTime in minutes; payAliSwitch, payWxSwitch and
 * payOfflineSwitch: 0 = that way of paying is not offered.
 */
data class HospitalConfigVo(
    var equipmentVerifySwitch: Int? = null,
    var hospitalReportTime: Int? = null,
    var payAliSwitch: Int? = null,
    var payWxSwitch: Int? = null,
    var payOfflineSwitch: Int? = null
)
