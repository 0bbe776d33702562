package com.zaldebex.health.modules.my.data

/**
 *Describe:更新宝宝信息参数
 */
class UpdateBabyParams( var babyDisease: String?, var babyName: String?, var babySex: Int?, var birthTime: String?, var deliveryMode: Int?
                      , var id: String?, var premature: Int?, var riskRemark: String?, var weight: Float?)
