package com.zaldebex.health.modules.fetalHeart.data

/**
 * One uploaded monitoring record as the server returns it (GET monitor/monitorRecord/getRecordByIdForApp):
 * start time in ms, test time (duration) in ms, the doctor's advice, the recorded series, and the
 * mother's name, age, pregnancy week and hospital shown on the report; status 1 = report ready.
 */
data class MonitorRecordDetail(
    var doctorAdvice: String? = null,
    var startTime: Long? = null,
    var testTime: Long? = null,
    var monitorData: MonitorRecord.MonitorData? = null,
    var realName: String? = null,
    var age: Int? = null,
    var pregnantWeekDay: String? = null,
    var hospitalName: String? = null,
    var status: Int? = null
)
