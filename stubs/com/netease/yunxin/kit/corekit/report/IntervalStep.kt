// Stand-in for the IM UI kit's report step (com.netease.yunxin.kit.corekit.report.IntervalStep); the kit is not
// served. One named step of an interval event with its result.
package com.netease.yunxin.kit.corekit.report

class IntervalStep(val name: String) {
    private val startTime = System.currentTimeMillis()
    private var code = 0
    private var msg: String? = null
    private var extension: String? = null
    private var duration = 0L

    fun setResult(code: Int, msg: String?, extension: String?, duration: Long): IntervalStep {
        this.code = code
        this.msg = msg
        this.extension = extension
        this.duration = duration
        return this
    }

    fun toMap(): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>("name" to name, "startTime" to startTime, "code" to code, "duration" to duration)
        map.putIfNotNull("message", msg)
        map.putIfNotNull("extension", extension)
        return map
    }
}
