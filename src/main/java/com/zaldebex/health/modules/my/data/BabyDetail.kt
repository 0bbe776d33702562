package com.zaldebex.health.modules.my.data

/**
 * Baby record as returned by getById; same fields as BabyItem but without the current flag.
 */
class BabyDetail(
        var age: String?,//年龄
        var babyDisease: String?,//宝宝病史
        var babyName: String?,//宝宝姓名:
        var babySex: Int?,//宝宝性别:0:女 1：男
        var birthTime: String?,//出生时间:
        var createTime: String?,//创建时间:
        var deliveryMode: Int?,//分娩方式
        var id: String?,//数据主键
        var imgUrl: String?,//宝宝头像
        var premature: Int?,//是否早产:0:未提供1.是 2.否
        var riskRemark: String?,//潜在风险
        var weight: Float?//宝宝体重:单位:g
)
