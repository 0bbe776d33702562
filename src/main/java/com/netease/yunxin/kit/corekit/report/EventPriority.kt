package com.netease.yunxin.kit.corekit.report

/** 事件的优先级。 */
enum class EventPriority {
  /** 低 */
  LOW,

  /** 普通 */
  NORMAL,

  /** 高 */
  HIGH
}
