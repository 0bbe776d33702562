package com.zaldebex.health.modules.my.data

/**
 *Describe:历史底包监测记录列表
 */
data class PackPageResponse(val pageNum: Int,  var list: List<RecordMonitorItem>, val pages: Int, val pageSize: Int, val totalCount: Int)
