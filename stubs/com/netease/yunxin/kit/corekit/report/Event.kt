// Stand-in for the IM UI kit's report event type (com.netease.yunxin.kit.corekit.report.Event); the kit is not
// served. Written from the event classes of the first commit.
package com.netease.yunxin.kit.corekit.report

interface Event {
    val eventId: String
    val priority: EventPriority
    fun toMap(): Map<String, Any>
}
