package com.zaldebex.health.modules.login.data

/**
 * description：基本信息
 */
class BasicUserInfo(
    //用户id
    var id:String?,
    //头像
    var imgUrl:String?,
    //昵称
    var nickName:String?,
    //当前所属医院
    var hospitalId:String?,
    //是否已怀孕
    var pregnantStatus:String?,
    //孕几周
    var pregnantWeekDay:String?
)
