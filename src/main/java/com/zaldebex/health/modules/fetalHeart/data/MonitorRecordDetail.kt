package com.zaldebex.health.modules.fetalHeart.data

/**
 * One uploaded monitoring record as the server returns it: interpretation status (1 = report
 * ready), start time in ms, test time (duration) in ms, the doctor's advice and the recorded series.
 */
data class MonitorRecordDetail(
    var status: Int? = null,
    var doctorAdvice: String? = null,
    var startTime: Long? = null,
    var testTime: Long? = null,
    var monitorData: MonitorRecord.MonitorData? = null
)
