/*
 * Reports a caller-supplied map as is; toMap returns that same map.
 */
package com.netease.yunxin.kit.corekit.report

/** 这个是用来直接汇报属性的 */
class RawEvent(
  override val eventId: String,
  override val priority: EventPriority,
  val data: Map<String, Any>
) : Event {

  override fun toMap(): Map<String, Any> {
    return data
  }
}
