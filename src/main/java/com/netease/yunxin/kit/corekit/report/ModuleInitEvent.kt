/*
 * Builds the init report from the module fields, then sets appKey, using the default when the
 * module's key is null or empty. It also adds a fixed type, the platform and the time toMap runs,
 * and these override module fields with the same names.
 */
package com.netease.yunxin.kit.corekit.report

/**
 * XKit 初始化统计.
 * @see ModuleUserEvent
 */
class ModuleInitEvent(private val defaultAppKey: String, private val moduleInfo: ModuleInfo) :
  Event {
  override val eventId: String
    get() = "init"
  override val priority: EventPriority
    get() = EventPriority.NORMAL

  override fun toMap(): Map<String, Any> {
    return buildMap<String, Any> {
      putAll(moduleInfo.toMap())
      val appKey = moduleInfo.appKey
      this["appKey"] = if (appKey.isNullOrEmpty()) defaultAppKey else appKey
      this["reportType"] = "init"
      this["platform"] = "Android"
      this["timeStamp"] = System.currentTimeMillis()
    }
  }
}
