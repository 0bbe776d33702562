/*
 * Records a chosen cycle length and, when a last-period date is already set, recomputes and shows
 * the due date, sharing its Ref holders with CalculateDueDataCustomListener1. It formats the date
 * itself with a yyyy-MM-dd pattern in the default locale.
 */
package com.zaldebex.health.ext

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * 根据末次月经计算预产期：月经周期选择监听
 */
internal class CalculateDueDataCustomListener2(
    private val menstrualCycle: Ref.ObjectRef<Int?>,
    private val tvChooseCycle: Ref.ObjectRef<TextView?>,
    private val lastMenstrual: Ref.ObjectRef<Date?>,
    private val dueDateText: Ref.ObjectRef<String?>,
    private val tvResultData: Ref.ObjectRef<TextView?>,
    private val vCycle: Ref.ObjectRef<View?>,
    private val clResult: Ref.ObjectRef<ConstraintLayout?>,
    private val tvDescription: Ref.ObjectRef<TextView?>
) : (String, Int) -> Unit {

    override fun invoke(selectText: String, position: Int) {
        // An empty label leaves the stored cycle and the shown result unchanged.
        if (selectText.isNotEmpty()) {
            // Cycle length is the zero-based list position plus one, so position 27 means a 28-day
            // cycle.
            menstrualCycle.element = position + 1
            tvChooseCycle.element?.text = selectText
            // 重新计算预产期
            lastMenstrual.element?.let { date ->
                menstrualCycle.element?.let { m ->
                    // 计算预产期
                    val dueDate = Date(date.time + (m + 280 - 28) * (24 * 60 * 60 * 1000L))
                    // With a 28-day cycle the added span is 280 days; each extra cycle day adds
                    // one.
                    dueDate.let {
                        dueDateText.element = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it)
                        tvResultData.element?.text = dueDateText.element
                        // 显示结果和说明
                        vCycle.element?.visibility = View.GONE
                        clResult.element?.visibility = View.VISIBLE
                        tvDescription.element?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
