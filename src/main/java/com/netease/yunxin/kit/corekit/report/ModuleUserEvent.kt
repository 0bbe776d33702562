/*
 * Wraps another event, adding a user id, network type and module fields, and reuses that event's
 * id and priority.
 */
package com.netease.yunxin.kit.corekit.report

/**
 * 模块统计.
 */
class ModuleUserEvent(
  /** *这里的 AppKey 是具体模块下的 AppKey*. */
  val moduleInfo: ModuleInfo,

  private val userId: String?,

  private val event: Event
) : Event {
  val appKey: String?
    get() = moduleInfo.appKey

  /**
   * The network type is read once at construction, not at report time.
   */
  private val networkType: String = NetworkTypeProvider.getNetworkType()

  override val eventId: String
    get() = event.eventId
  override val priority: EventPriority
    get() = event.priority

  override fun toMap(): Map<String, Any> {
    return buildMap<String, Any> {
      putIfNotEmpty("userId", userId)
      this["networkType"] = networkType
      // Later puts win: module fields override the event's fields, which in turn override userId
      // and networkType.
      putAll(event.toMap())
      putAll(moduleInfo.toMap())
    }
  }
}
