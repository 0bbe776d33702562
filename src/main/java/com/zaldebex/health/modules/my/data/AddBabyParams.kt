package com.zaldebex.health.modules.my.data

/**
 * Request body for adding a baby; weight is in grams, and premature uses 0 for not provided, 1 for
 * yes and 2 for no.
 */
class AddBabyParams(
        var babyDisease: String?,//宝宝病史
        var babyName: String?,//宝宝姓名:
        var babySex: Int?,//宝宝性别:0:女 1：男
        var birthTime: String?,//出生时间:
        var deliveryMode: Int?,//分娩方式1.顺产 2.刨宫产
        var imgUrl: String?,//宝宝头像
        var premature: Int?,//是否早产:0:未提供1.是 2.否
        var riskRemark: String?,//潜在风险
        var userId: String?,//用户ID
        var weight: Float?//宝宝体重:单位:g
)
