/*
 * Holds the values for a pregnancy profile update: personal, contact, pre-pregnancy body,
 * menstrual and birth-count fields. All of them are nullable and mutable.
 */
package com.zaldebex.health.modules.my.data

/**
 * Only pregnancyNumber and deliveriesNumber default to null. Every other argument must be passed,
 * even as null.
 */
class UpdatePregnantParams(
    var address: String?,
    var addressDetail: String?,
    var babies: Int?, //胎儿数量（几胎）
    var birthday: String?,
    var childbirthDate: String?, //分娩日期
    var contactMobile: String?, //紧急联系人电话
    var contactName: String?, //紧急联系人
    var contactRelationship: Int?,
    var frontHeight: Int?, //孕前身高
    var frontWeight: Float?, //孕前体重
    var imgUrl: String?, //头像
    var lastMenstrual: String?, //末次月经日期
    var menstrualCycle: Int?, //月经周期
    var nickName: String?,
    var pregnantStatus: Int?,
    var realName: String?,
    var pregnancyNumber: Int? = null, //怀孕次数
    var deliveriesNumber: Int? = null, //产次
    var riskFactor: String?,
)
