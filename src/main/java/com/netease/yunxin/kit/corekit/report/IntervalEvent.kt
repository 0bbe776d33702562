/*
 * Times an event made of named steps, kept in creation order. A result set on the event also goes
 * to the newest step, and toMap appends the steps with their positions.
 */
package com.netease.yunxin.kit.corekit.report

/**
 * 由多个步骤组成的耗时事件。
 */
class IntervalEvent(
  override val eventId: String,
  override val priority: EventPriority = EventPriority.NORMAL
) : TimeConsumingOperation(), Event {
  private var steps: LinkedHashMap<String, IntervalStep> = LinkedHashMap()

  /** 开始一个子步骤，已存在时返回已有的 */
  fun beginStep(name: String): IntervalStep {
    // Beginning an existing name does not move it, so after beginning a, b, then a again, the
    // current step is still b.
    if (steps.containsKey(name)) {
      return steps[name]!!
    }
    IntervalStep(name).let {
      steps[name] = it
      return it
    }
  }

  fun currentStep(): IntervalStep? {
    return steps.values.lastOrNull()
  }

  fun getStep(name: String): IntervalStep? {
    return steps[name]
  }

  override fun setResult(
    code: Int,
    msg: String?,
    extension: String?,
    duration: Long
  ): TimeConsumingOperation {
    currentStep()?.setResult(code, msg, extension, duration)
    return super.setResult(code, msg, extension, duration)
  }

  override fun toMap(): MutableMap<String, Any> {
    val attrs = super.toMap().toMutableMap()
    val stepList = steps.values
    if (stepList.isNotEmpty()) {
      // Indexes follow creation order, starting at 0. With no steps, the key is omitted.
      val steps = stepList.mapIndexed { index, step ->
        step.toMap().also { it["index"] = index }
      }
      attrs["steps"] = steps.toList()
    }
    return attrs
  }
}
