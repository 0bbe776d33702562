package com.netease.yunxin.kit.corekit.report

import android.os.SystemClock

/**
 * It's used to construct the event params of time-consuming operations.
 */
abstract class TimeConsumingOperation {

    /**
     * Wall-clock time is reported as timestamps. The duration uses elapsedRealtime, which
     * wall-clock changes do not affect.
     */
    private val startTime: Long = System.currentTimeMillis()
    private var startElapsedRealtime: Long = SystemClock.elapsedRealtime()

    /**
     * 0 means no result is set yet. Calling toMap before setResult reports endTime and duration as
     * 0.
     */
    private var endTime: Long = 0
    private var code: Int = 0
    private var msg: String? = null
    private var duration: Long = 0
    private var requestId: String? = null
    private var serverCost: Long = 0
    private val params = mutableMapOf<String, Any>()

    /**
     * Add custom parameter to the event params.
     *
     * @param key Key of the parameter.
     * @param value Value of the parameter.
     * @return Current instance of [TimeConsumingOperation].
     */
    fun addParam(key: String, value: Any?): TimeConsumingOperation {
        // Null values are dropped because the map holds only non-null values.
        if (value != null) {
            params[key] = value
        }
        return this
    }

    /**
     * Remove custom parameter from the event params.
     *
     * @param key Key of the parameter.
     * @return Current instance of [TimeConsumingOperation].
     */
    fun removeParam(key: String): TimeConsumingOperation {
        params.remove(key)
        return this
    }

    /**
     * Set custom parameters to the event params.
     *
     * @param params Custom parameters.
     * @return Current instance of [TimeConsumingOperation].
     */
    fun setParams(params: Map<String, Any>): TimeConsumingOperation {
        // Replaces every earlier parameter, including those from addParam.
        this.params.clear()
        this.params.putAll(params)
        return this
    }

    /**
     * Set result of the operation.
     */
    open fun setResult(
        code: Int,
        msg: String? = null,
        requestId: String? = null,
        serverCost: Long = 0
    ): TimeConsumingOperation {
        // Only set result if it's not set before
        if (endTime != 0L) {
            // The first result wins. Later calls change neither the code nor the times.
            return this
        }

        this.code = code
        this.msg = msg
        this.requestId = requestId
        this.serverCost = serverCost

        endTime = System.currentTimeMillis()
        // For example, a start at elapsedRealtime 1000 and a result at 1350 gives a duration of
        // 350 ms.
        duration = SystemClock.elapsedRealtime() - startElapsedRealtime

        return this
    }

    /**
     * @suppress
     */
    open fun toMap(): Map<String, Any> {
        val params = mutableMapOf<String, Any>()
        // timeStamp and startTime both carry the start time.
        params["timeStamp"] = startTime
        params["startTime"] = startTime
        params["endTime"] = endTime
        params["duration"] = duration
        params["code"] = code
        params.putIfNotNull("message", msg)
        params.putIfNotNull("requestId", requestId)

        // A serverCost of 0 is treated as absent and left out.
        if (serverCost != 0L) {
            params["serverCost"] = serverCost
        }

        if (this.params.isNotEmpty()) {
            // The live map is nested, so later addParam calls show up in this result. It is left
            // out when empty.
            params["params"] = this.params
        }

        return params
    }
}
