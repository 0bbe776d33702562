package com.zaldebex.health.modules.hospital.data

//userId	String	用户ID
//startTime	String	开始时间
//endTime	String	结束时间
//totalTime	Integer	胎动记录时间
//clickCount	Integer	点击次数
//effectiveCount	Integer	有效次数
//fetalMoveTime	string array	胎动时间数组
class AddFetalMove (
    var userId: String?,
    var startTime: String?,
    var endTime: String?,
    var totalTime: Int?,
    var clickCount: Int?,
    var effectiveCount: Int?,
    var fetalMoveTime: ArrayList<String>?)
