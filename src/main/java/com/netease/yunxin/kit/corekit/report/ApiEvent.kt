/*
 * Records one API call for reporting, with a fixed event id and high priority. The start time is
 * taken when the object is built, setResult closes the timing, and toMap flattens every field,
 * including the parameters, into one map.
 */
package com.netease.yunxin.kit.corekit.report

import com.google.gson.Gson

class ApiEvent(private val methodName: String) : Event {
  private var code: Int = 0
  private var msg: String? = null
  private var privateParams: String? = null
  private val startTime: Long = System.currentTimeMillis()
  private var endTime: Long = 0
  private var duration: Long = 0

  private val params: MutableMap<String, Any> = mutableMapOf()

  var userId: String? = null
  var id1: String? = null
  var id2: String? = null

  /** 扩展字段 */
  var extension: String? = null

  fun addParam(key: String, value: Any?): ApiEvent {
    // Null values are skipped rather than stored.
    value?.let { params[key] = it }
    return this
  }

  fun setParams(params: Map<String, Any>): ApiEvent {
    this.params.clear()
    this.params.putAll(params)
    return this
  }

  /** 如果想要强制设置 params */
  fun setParamsForce(params: String) {
    privateParams = params
  }

  /** 设置错误码和错误信息 */
  fun setResult(code: Int, msg: String? = null): ApiEvent {
    this.code = code
    this.msg = msg
    // Duration is measured from construction: an event built at 1000 ms and finished at 1250 ms
    // gives 250. Without this call, endTime and duration stay 0.
    this.endTime = System.currentTimeMillis()
    this.duration = endTime - startTime
    return this
  }

  override val eventId: String
    get() = "XKit_API_Event"

  override val priority: EventPriority
    get() = EventPriority.HIGH

  override fun toMap(): Map<String, Any> {
    val attrs: MutableMap<String, Any> = mutableMapOf()
    attrs["code"] = code
    attrs["startTime"] = startTime
    attrs["endTime"] = endTime
    attrs["duration"] = duration
    attrs["timeStamp"] = startTime
    attrs["methodName"] = methodName
    attrs.putIfNotNull("userId", userId)
    attrs.putIfNotNull("id1", id1)
    attrs.putIfNotNull("id2", id2)
    attrs.putIfNotNull("extension", extension)
    // 错误信息
    attrs.putIfNotNull("message", msg)
    // 强制设置了 params，则使用强制设置的
    if (!privateParams.isNullOrEmpty()) {
      attrs["params"] = privateParams!!
    } else if (this.params.isNotEmpty()) {
      attrs["params"] = Gson().toJson(params)
    }
    return attrs
  }
}
