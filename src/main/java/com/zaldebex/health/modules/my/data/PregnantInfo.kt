package com.zaldebex.health.modules.my.data

/**
 *Describe:孕妈信息数据类
 */
class PregnantInfo(
    var address: String?,
    var addressDetail: String?,
    var age: Int,
    var birthday: String?,
    var childbirthDate: String?,
    var contactMobile: String?,
    var contactName: String?,
    var contactRelationship: Int,
    var frontHeight: Int,
    var frontWeight: Float,
    var imgUrl: String?,
    var lastMenstrual: String?,
    var nickName: String?,
    var pregnantId: String?,
    var pregnantStatus: String?,
    var realName: String?,
    var babies: Int? = null,
    var userId: String?,
    var pregnancyNumber: Int? = null,
    var deliveriesNumber:Int? = null,
    var riskFactor:String?
)
